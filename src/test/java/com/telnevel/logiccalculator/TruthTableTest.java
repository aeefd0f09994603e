/*
 * Evaluates a tautology, a contradiction and p⇒q in truth-table mode, then reads the header and
 * rows drawn for p⇒q.
 */
package com.telnevel.logiccalculator;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.telnevel.LogicCalculatorLite.R;

import java.util.Arrays;

import org.junit.Test;

/** '=' classifies the formula and draws its table. */
public class TruthTableTest extends AppTest {

    @Test
    public void equalsClassifiesAndDrawsTheTable() {
        start();
        drawer(R.id.nav_math_truth_table);
        tapField();

        evaluate("p∨¬p");
        assertEquals(string(R.string.result_table_tautology), result());
        evaluate("p∧¬p");
        assertEquals(string(R.string.result_table_contradiction), result());

        evaluate("p⇒q");
        assertEquals(string(R.string.result_table_contingency), result());
        assertEquals(Arrays.asList("p", "⇒", "q"), texts(view(R.id.table_header)));
        ViewGroup table = view(R.id.truth_table);
        // Two variables give four rows plus a fifth child with no text. Columns are p, the result
        // and q, with p changing fastest. Row 2 is p=T, q=F, so the result is F, and row 3, with
        // both F, gives T.
        assertEquals(5, table.getChildCount());
        assertEquals(Arrays.asList("T", "T", "T"), texts(table.getChildAt(0)));
        assertEquals(Arrays.asList("F", "T", "T"), texts(table.getChildAt(1)));
        assertEquals(Arrays.asList("T", "F", "F"), texts(table.getChildAt(2)));
        assertEquals(Arrays.asList("F", "T", "F"), texts(table.getChildAt(3)));
        assertEquals(0, texts(table.getChildAt(4)).size());
    }
}
