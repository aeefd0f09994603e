/*
 * Sets variable values with the switches and the all-true and all-false buttons, then evaluates
 * formulas in truth-value mode. It checks the result text and, for p∧q, the numbered steps.
 */
package com.telnevel.logiccalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TabHost;
import android.widget.TextView;

import com.telnevel.LogicCalculatorLite.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The switches give the values, '=' shows the result and the steps. */
public class TruthValueTest extends AppTest {

    @Test
    public void switchesGiveTheValuesOfTheResultAndItsSteps() {
        start();
        tapField();
        List<Switch> switches = all(view(R.id.switches_lyt), Switch.class);
        assertEquals(Arrays.asList("p", "q", "r", "s"), texts(view(R.id.switches_lyt)));
        // The first switch is p. The steps below show p as T and q as F, so the switches start off
        // and this click turns p on.
        switches.get(0).performClick();

        evaluate("p∧q");
        assertEquals(string(R.string.value_result_false), result());
        // Each step substitutes one variable: p∧q, then T∧q, then T∧F, then the value F.
        assertEquals(Arrays.asList("p∧q", "T∧q", "T∧F", "F"), steps());
        // After evaluation the tabs must be at index 1.
        assertEquals(1, ((TabHost) view(R.id.tabs)).getCurrentTab());

        evaluate("p∨q");
        assertEquals(string(R.string.value_result_true), result());

        view(R.id.btn_allTrue).performClick();
        for (Switch value : switches) {
            assertTrue(value.isChecked());
        }
        evaluate("p∧q∧r∧s");
        assertEquals(string(R.string.value_result_true), result());

        view(R.id.btn_allFalse).performClick();
        evaluate("p∨q∨r∨s");
        assertEquals(string(R.string.value_result_false), result());
    }

    /**
     * Collects each row's content, checking that its stepNumber equals its index, counting from 0.
     */
    private List<String> steps() {
        List<String> steps = new ArrayList<>();
        ViewGroup list = view(R.id.stepsList);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            assertEquals(String.valueOf(i), ((TextView) row.findViewById(R.id.stepNumber)).getText().toString());
            steps.add(((TextView) row.findViewById(R.id.stepContent)).getText().toString());
        }
        return steps;
    }
}
