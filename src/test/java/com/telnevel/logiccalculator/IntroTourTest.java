package com.telnevel.logiccalculator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.telnevel.LogicCalculatorLite.R;

import org.junit.Test;

/** The one-time welcome showcase and the keyboard tour after it. */
public class IntroTourTest extends AppTest {

    /** The welcome shows 1.5 s after the first start and never again. */
    @Test
    public void welcomeShowsOnlyOnce() {
        start();
        assertFalse(shows(R.string.keyboard_showcase_welcome));
        wait(1500);
        assertTrue(shows(R.string.keyboard_showcase_welcome));
        start();
        wait(3000);
        assertFalse(shows(R.string.keyboard_showcase_welcome));
    }

    /** Left before it shows, the welcome waits for the next keyboard. */
    @Test
    public void leftEarlyTheWelcomeWaits() {
        start();
        drawer(R.id.nav_theory_operations);
        wait(1500);
        assertFalse(shows(R.string.keyboard_showcase_welcome));
        drawer(R.id.nav_math_truth_value);
        wait(1500);
        assertTrue(shows(R.string.keyboard_showcase_welcome));
    }

    /** Dismissed while the panel drags, the welcome leads to terminals, operators and history. */
    @Test
    public void dismissedWhileDraggingTheTourFollows() {
        start();
        wait(1500);
        field().requestFocus();
        dismiss(R.string.keyboard_showcase_skip);
        wait(900);
        assertFalse(shows(R.string.keyboard_showcase_terminals));
        wait(100);
        int[] steps = {R.string.keyboard_showcase_terminals, R.string.keyboard_showcase_operators,
                R.string.keyboard_showcase_history};
        for (int step : steps) {
            assertTrue(shows(step));
            dismiss(R.string.keyboard_showcase_ok);
            wait(900);
            assertFalse(shows(step));
        }
    }

    /** Dismissed while the panel rests, no tour follows. */
    @Test
    public void dismissedAtRestNoTourFollows() {
        start();
        wait(1500);
        dismiss(R.string.keyboard_showcase_skip);
        wait(3000);
        assertFalse(shows(R.string.keyboard_showcase_welcome));
        assertFalse(shows(R.string.keyboard_showcase_terminals));
    }

    private boolean shows(int text) {
        for (String shown : texts(home.getWindow().getDecorView())) {
            if (shown.contains(string(text))) {
                return true;
            }
        }
        return false;
    }

    private void dismiss(int text) {
        find(home.getWindow().getDecorView(), Button.class, string(text)).performClick();
    }
}
