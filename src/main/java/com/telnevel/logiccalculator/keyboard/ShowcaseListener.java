package com.telnevel.logiccalculator.keyboard;

import android.os.Handler;

import b.a.a.a.h;
import b.a.a.a.l;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

class ShowcaseListener implements h {

    final KeyboardFragment fragment;

    ShowcaseListener(KeyboardFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void a(l materialShowcaseView) {}

    /**
     * The operator tour starts only if the intro closes while the panel is being dragged, and it
     * starts 800 ms later.
     */
    @Override
    public void b(l materialShowcaseView) {

        //Continue with the keyboard showcases while the panel is being dragged
        if (fragment.keyboardLayout.getPanelState()== SlidingUpPanelLayout.PanelState.DRAGGING) {
            (new Handler()).postDelayed(new ShowcaseStarter(this), 800);
        }
    }
}
