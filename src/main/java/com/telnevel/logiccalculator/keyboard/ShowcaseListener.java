/*
 * Links the welcome tour to the key tour: when the welcome is dismissed while the panel is
 * dragging, ShowcaseStarter runs 800 ms later and starts the key sequence; otherwise nothing
 * follows.
 */
package com.telnevel.logiccalculator.keyboard;

import android.os.Handler;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import uk.co.deanwild.materialshowcaseview.IShowcaseListener;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

class ShowcaseListener implements IShowcaseListener {

    /**
     * Its keyboardLayout state is read at dismissal, and ShowcaseStarter reaches the fragment
     * through this field.
     */
    final KeyboardFragment fragment;

    ShowcaseListener(KeyboardFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView) {}

    @Override
    public void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView) {

        //Continue with the keyboard showcases while the panel is being dragged
        if (fragment.keyboardLayout.getPanelState()== SlidingUpPanelLayout.PanelState.DRAGGING) {
            (new Handler()).postDelayed(new ShowcaseStarter(this), 800);
        }
    }
}
