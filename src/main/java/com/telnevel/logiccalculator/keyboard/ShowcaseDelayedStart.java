package com.telnevel.logiccalculator.keyboard;

import b.a.a.a.l;

class ShowcaseDelayedStart implements Runnable {

    final KeyboardFragment fragment;
    final l showcase;

    ShowcaseDelayedStart(KeyboardFragment fragment, l showcase) {
        this.fragment=fragment;
        this.showcase=showcase;
    }

    @Override
    public void run() {
        // Shows the prebuilt intro showcase once the one-second delay has passed, unless the
        // keyboard was left before that.
        if (fragment.getActivity() != null) {
            showcase.a(fragment.getActivity());
        }
    }
}
