/*
 * Checks the two ways Home opens a store page. The toolbar's rate item shows a dialog whose
 * positive button launches a view intent for this app. The drawer's upgrade item launches one for
 * the full version. Intents are read from Robolectric's record of started activities, one per
 * check.
 */
package com.telnevel.logiccalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.Toolbar;

import com.telnevel.LogicCalculatorLite.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rate dialog and the upgrade item open store pages. */
public class StoreTest extends AppTest {

    private void assertView(String link) {
        // getNextStartedActivity removes the intent it returns, so each call checks one launch,
        // and a later null means nothing else started.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
    }

    private AlertDialog rateDialog() {
        shadowOf(home).clickMenuItem(R.id.action_rate);
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(string(R.string.title_rate), shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    /** RATE opens this app's store page; the other button only dismisses. */
    @Test
    public void rateDialogOpensTheAppsPage() {
        start();
        rateDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertView("http://play.google.com/store/apps/details?id=com.telnevel.LogicCalculatorLite");

        AlertDialog dialog = rateDialog();
        // The negative button must close the dialog without starting anything.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    /** The upgrade item opens the full version's page and leaves the screen as it was. */
    @Test
    public void upgradeOpensTheStorePage() {
        start();
        drawer(R.id.nav_upgrade);
        assertView("http://play.google.com/store/apps/details?id=com.example.LogicCalculatorFull");
        wait(1600);
        drawer(R.id.nav_theory_operations);
        drawer(R.id.nav_upgrade);
        assertView("http://play.google.com/store/apps/details?id=com.example.LogicCalculatorFull");
        // The operations screen was opened between the two upgrades. Its title staying shows the
        // upgrade item leaves the current screen in place.
        assertEquals(string(R.string.menu_operations), ((Toolbar) view(R.id.toolbar)).getTitle().toString());
    }
}
