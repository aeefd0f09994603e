package com.telnevel.logiccalculator.keyboard;

class ShowcaseStarter implements Runnable {

    final ShowcaseListener listener;

    ShowcaseStarter(ShowcaseListener listener) {
        this.listener=listener;
    }

    @Override
    public void run() {
        // Runs after the delay and starts the terminals, operators and history sequence, unless
        // the keyboard was left before that.
        if (listener.fragment.getActivity() != null) {
            listener.fragment.showOperatorShowcase();
        }
    }

}
