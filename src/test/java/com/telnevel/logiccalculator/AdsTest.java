/*
 * Checks, through Home as launched by AppTest, that the banner ad fills in one second after start.
 * An interstitial dialog appears on the 21st screen switch and is replaced by a new one after it
 * closes. Screen switches are logged under the Analytics tag.
 */
package com.telnevel.logiccalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import com.telnevel.LogicCalculatorLite.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The ads and analytics stand-ins as Home drives them. */
public class AdsTest extends AppTest {

    private static final int[] THEORY = {R.id.nav_theory_operations, R.id.nav_theory_inference_rules,
            R.id.nav_theory_equivalences};

    /** The banner loads after a second; every 21st switch shows an interstitial, reloaded on close. */
    @Test
    public void bannerLoadsAndEvery21stSwitchShowsAnInterstitial() {
        start();
        TextView banner = view(R.id.adView);
        assertEquals("", banner.getText().toString());
        // The banner text is still empty right after start and only changes once one second of
        // main-looper time has passed.
        wait(1000);
        assertEquals("Ad", banner.getText().toString());

        // i runs from 2 to 20, so 19 drawer taps happen here and no dialog may appear yet; the tap
        // after the loop is the one that brings it.
        for (int i = 2; i <= 20; i++) {
            // i % 3 cycles through the three theory screens, so two taps in a row never pick the
            // same screen.
            drawer(THEORY[i % 3]);
        }
        assertNull(ShadowDialog.getLatestDialog());
        // The loop ended on THEORY[20 % 3], which is THEORY[2], so THEORY[0] is a real change of
        // screen.
        drawer(THEORY[0]);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        find(first.getWindow().getDecorView(), Button.class, "Close").performClick();
        // idle() lets the dismissal run before isShowing is checked.
        idle();
        assertFalse(first.isShowing());

        for (int i = 1; i <= 20; i++) {
            drawer(THEORY[i % 3]);
        }
        // After the close, 20 switches create no new dialog, so the latest dialog is still the
        // first one.
        assertSame(first, ShadowDialog.getLatestDialog());
        drawer(THEORY[0]);
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A screen switch logs select_content with its title; settings and a mode switch log nothing. */
    @Test
    public void screenSwitchesAreLogged() {
        start();
        wait(1000);
        drawer(R.id.nav_theory_operations);
        drawer(R.id.nav_settings);
        drawer(R.id.nav_math_truth_table);
        drawer(R.id.nav_math_comparison);
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            logged.add(item.msg);
        }
        // The launch screen, operations and truth table each log once, while settings and
        // comparison log nothing, so four taps give three lines.
        assertEquals(3, logged.size());
        String[] titles = {string(R.string.menu_truth_value), string(R.string.menu_operations),
                string(R.string.menu_truth_table)};
        for (int i = 0; i < 3; i++) {
            // Requiring "}" right after the title makes it match up to its end, so a title that is
            // only a prefix of a longer one fails.
            assertTrue(logged.get(i), logged.get(i).startsWith("select_content ")
                    && logged.get(i).contains("item_name=" + titles[i] + "}"));
        }
    }
}
