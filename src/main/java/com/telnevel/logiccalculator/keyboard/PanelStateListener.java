/*
 * Registered on the sliding panel by the controller; when the panel reaches COLLAPSED it drops
 * focus from the current input editor, so a later focus on the field can re-expand the keyboard
 * through FocusListener.
 */
package com.telnevel.logiccalculator.keyboard;

import android.view.View;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

class PanelStateListener implements SlidingUpPanelLayout.PanelSlideListener {

    final KeyboardController controller;

    PanelStateListener(KeyboardController keyboardController) {
        this.controller=keyboardController;
    }

    /**
     * Slide progress is not needed, only the final state.
     */
    @Override
    public void onPanelSlide(View panel, float slideOffset) {}

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState,
                                    SlidingUpPanelLayout.PanelState newState) {

        //Clear focus when the panel gets collapsed
        if (newState==SlidingUpPanelLayout.PanelState.COLLAPSED)
            controller.inputEditor.clearFocus();

    }
}
