package com.telnevel.logiccalculator.keyboard;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

class ShowcaseDelayedStart implements Runnable {

    final KeyboardFragment fragment;
    final MaterialShowcaseView showcase;

    ShowcaseDelayedStart(KeyboardFragment fragment, MaterialShowcaseView showcase) {
        this.fragment=fragment;
        this.showcase=showcase;
    }

    @Override
    public void run() {
        // Shows the prebuilt intro showcase once the one-second delay has passed, unless the
        // keyboard was left before that.
        if (fragment.getActivity() != null) {
            showcase.show(fragment.getActivity());
        }
    }
}
