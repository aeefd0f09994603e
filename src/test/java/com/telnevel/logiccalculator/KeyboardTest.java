/*
 * Checks the keyboard on Home through AppTest's helpers. Tapping the formula field expands the
 * sliding panel, and back collapses it. Keys and a long-press variant insert at the cursor, and
 * delete removes text. The drawer's math items swap only the mode fragment inside the keyboard
 * fragment and keep the typed formula.
 */
package com.telnevel.logiccalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState;
import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.fragments.modules.Comparison;
import com.telnevel.logiccalculator.fragments.modules.TruthTable;
import com.telnevel.logiccalculator.keyboard.KeyboardFragment;

import java.util.Arrays;

import org.junit.Test;

/** Keys, variants, delete, the sliding panel and the drawer's mode switches. */
public class KeyboardTest extends AppTest {

    @Test
    public void keysInsertAtTheCursorAndDeleteRemovesBeforeIt() {
        start();
        SlidingUpPanelLayout panel = view(R.id.keyboardLayout);
        // The panel must start collapsed, so the expansion checked below comes from the field tap.
        assertEquals(PanelState.COLLAPSED, panel.getPanelState());
        tapField();
        assertEquals(PanelState.EXPANDED, panel.getPanelState());

        type("p∧(q)");
        assertEquals("p∧(q)", field().getText().toString());
        // Index 1 sits between p and ∧, so the ¬ typed next goes there, giving p¬∧(q) and leaving
        // the cursor at 2.
        field().setSelection(1);
        type("¬");
        assertEquals("p¬∧(q)", field().getText().toString());

        view(R.id.btn_and).performLongClick();
        // The variants appear in the latest popup window that Robolectric records. For ∧ they are
        // ∧ and ⊼, and ⊼ goes in at cursor 2, giving p¬⊼∧(q).
        android.view.ViewGroup popup = (android.view.ViewGroup) org.robolectric.Shadows.shadowOf(
                home.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(Arrays.asList("∧", "⊼"), texts(popup));
        find(popup, Button.class, "⊼").performClick();
        assertEquals("p¬⊼∧(q)", field().getText().toString());

        // The first delete drops the ⊼ just typed, and the second is expected to remove the
        // closing parenthesis.
        view(R.id.btn_del).performClick();
        assertEquals("p¬∧(q)", field().getText().toString());
        view(R.id.btn_del).performClick();
        assertEquals("p¬∧(q", field().getText().toString());
        clear();
        assertEquals("", field().getText().toString());

        home.onBackPressed();
        wait(400);
        assertEquals(PanelState.COLLAPSED, panel.getPanelState());
        field().performClick();
        wait(400);
        assertEquals(PanelState.EXPANDED, panel.getPanelState());
    }

    @Test
    public void mathItemsOnlySwitchTheKeyboardMode() {
        start();
        tapField();
        type("p∨q");
        // The keyboard fragment is captured before the drawer switch, so the assertSame below
        // proves the outer fragment was kept rather than replaced.
        KeyboardFragment keyboard = (KeyboardFragment) home.getFragmentManager().findFragmentById(R.id.container);

        drawer(R.id.nav_math_truth_table);
        assertSame(keyboard, home.getFragmentManager().findFragmentById(R.id.container));
        assertTrue(keyboard.getChildFragmentManager().findFragmentById(R.id.container) instanceof TruthTable);
        assertEquals("Truth table", home.getTitle().toString());
        assertEquals("=", ((Button) view(R.id.btn_eq)).getText().toString());

        drawer(R.id.nav_math_comparison);
        assertTrue(keyboard.getChildFragmentManager().findFragmentById(R.id.container) instanceof Comparison);
        // Comparison mode relabels the equals key ADD, and the field still holds the formula typed
        // before both switches.
        assertEquals("ADD", ((Button) view(R.id.btn_eq)).getText().toString());
        assertEquals("p∨q", field().getText().toString());
    }
}
