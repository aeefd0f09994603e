/*
 * Checks the formula history through the UI. The history button opens a popup listing saved
 * formulas newest first, and picking one puts it back in the field. Evaluating it again moves it
 * to the top without a copy. Lowering the history size and resuming trims the oldest entries.
 * Because saving runs on other threads, the tests poll the database before reading it.
 */
package com.telnevel.logiccalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.telnevel.LogicCalculatorLite.R;

import java.util.Arrays;

import org.junit.Test;

/** Parsed formulas are saved once each, popped newest first, put back, and trimmed. */
public class HistoryTest extends AppTest {

    @Test
    public void historyPopsTheNewestAndPutsOneBack() throws InterruptedException {
        start();
        tapField();
        tapHistory();
        // Before any evaluation, the history button only shows the empty-list toast.
        assertEquals(string(R.string.toast_history_emptylist), toast());

        evaluate("p∧q");
        // Each save must land before the next evaluation, so the order of entries is fixed.
        awaitNewest("p∧q");
        evaluate("p∨q");
        awaitNewest("p∨q");
        PopupWindow popup = tapHistory();
        ViewGroup list = (ViewGroup) all(popup.getContentView(), android.support.v7.widget.RecyclerView.class).get(0);
        assertEquals(Arrays.asList("p∨q", "p∧q"), texts(list));

        // Child 1 is the older entry, p∧q; picking it closes the popup and fills the field.
        list.getChildAt(1).performClick();
        assertFalse(popup.isShowing());
        assertEquals("p∧q", field().getText().toString());
        equals();
        awaitNewest("p∧q");
        // Only two entries remain, so saving p∧q again moved it to the top instead of adding a
        // copy.
        assertEquals(Arrays.asList("p∧q", "p∨q"), history(-1));
    }

    @Test
    public void resumeTrimsTheHistoryToItsSize() throws InterruptedException {
        start();
        tapField();
        evaluate("p");
        awaitNewest("p");
        evaluate("q");
        awaitNewest("q");
        evaluate("p∧q");
        awaitNewest("p∧q");
        // The size is stored as a string, and the trim runs on resume, hence pause().resume().
        PreferenceManager.getDefaultSharedPreferences(home).edit().putString("setting_history", "2").commit();
        controller.pause().resume();
        // Polls for at most 100 × 50 ms, five seconds, until at most two entries remain.
        for (int i = 0; i < 100 && history(-1).size() > 2; i++) {
            Thread.sleep(50);
        }
        assertEquals(Arrays.asList("p∧q", "q"), history(-1));
    }

    private PopupWindow tapHistory() {
        // A raw ACTION_DOWN at (1, 1) is dispatched, and the looper is idled before the latest
        // popup is fetched.
        long now = SystemClock.uptimeMillis();
        view(R.id.btn_history).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle();
        return shadowOf(home.getApplication()).getLatestPopupWindow();
    }
}
