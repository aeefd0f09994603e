/*
 * Drives the comparison screen, where the equals key reads ADD and each added formula joins a
 * list. The first formula is the primary row and later ones are secondaries. The tests check the
 * compare results and the toasts for too few formulas, the limit and differing variables. They
 * also cover delete and edit, and the truth-table build that joins the remaining formulas with ⇔.
 * rows() and row() read the list back by the texts of its children.
 */
package com.telnevel.logiccalculator;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.telnevel.LogicCalculatorLite.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Formulas are added, compared, deleted, edited and turned into a truth table. */
public class ComparisonTest extends AppTest {

    @Test
    public void formulasAreComparedEditedAndTabled() {
        start();
        drawer(R.id.nav_math_comparison);
        tapField();
        assertEquals("ADD", ((Button) view(R.id.btn_eq)).getText().toString());

        // evaluate clears the field, types with the keys and presses ADD; a successful add leaves
        // the field empty.
        evaluate("p⇒q");
        assertEquals("", field().getText().toString());
        // With a single formula, compare only shows the toast asking for at least two.
        view(R.id.btn_compare).performClick();
        assertEquals(string(R.string.toast_comparison_2atleast), toast());
        evaluate("¬p∨q");
        view(R.id.btn_compare).performClick();
        assertEquals(string(R.string.result_comparison_equivalent), result());

        evaluate("p∧q");
        view(R.id.btn_compare).performClick();
        assertEquals(string(R.string.result_comparison_notequivalent), result());
        // The list holds the primary header and the first formula, then the secondaries header and
        // the rest in the order they were added.
        assertEquals(Arrays.asList(string(R.string.comparison_section_primary), "p⇒q",
                string(R.string.comparison_section_secondaries), "¬p∨q", "p∧q"), rows());

        evaluate("p");
        // With three formulas already in the list, a fourth is refused with the limit toast.
        assertEquals(string(R.string.toast_comparison_freelimit), toast());
        evaluate("p∨r");
        assertEquals(string(R.string.toast_comparison_samevariables), toast());
        // Neither refused formula was added: the list still shows two headers plus three formulas.
        assertEquals(5, rows().size());

        row("p∧q").findViewById(R.id.btn_deleteProp).performClick();
        idle();
        // Deleting a row clears the previous compare result.
        assertEquals("", result());
        // Editing the primary moves its text into the field and drops its row. ¬p∨q becomes the
        // primary, and the secondaries header goes because no secondary is left.
        row("p⇒q").findViewById(R.id.btn_editProp).performClick();
        idle();
        assertEquals("p⇒q", field().getText().toString());
        assertEquals(Arrays.asList(string(R.string.comparison_section_primary), "¬p∨q"), rows());

        // Adding p⇒q again places it after ¬p∨q, so the build joins them as {¬p∨q}⇔{p⇒q}.
        equals();
        view(R.id.btn_buildTable).performClick();
        idle();
        assertEquals("{¬p∨q}⇔{p⇒q}", field().getText().toString());
        // The table result is read only after 1200 ms of main-looper time.
        wait(1200);
        assertEquals(string(R.string.result_table_tautology), result());
    }

    /** With the first formula deleted, the others are compared over all their variables. */
    @Test
    public void remainingFormulasAreComparedOverAllTheirVariables() {
        start();
        drawer(R.id.nav_math_comparison);
        tapField();
        evaluate("p∧q");
        evaluate("p∨p");
        evaluate("q");
        // Deleting the primary promotes p∨p. Over p and q it differs from q: at p true and q
        // false, p∨p is true but q is false.
        row("p∧q").findViewById(R.id.btn_deleteProp).performClick();
        idle();
        assertEquals(Arrays.asList(string(R.string.comparison_section_primary), "p∨p",
                string(R.string.comparison_section_secondaries), "q"), rows());
        view(R.id.btn_compare).performClick();
        assertEquals(string(R.string.result_comparison_notequivalent), result());
    }

    /**
     * Takes each child's first TextView in layout order, so header rows and formula rows each
     * yield one string.
     */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        ViewGroup list = view(R.id.comparisonList);
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(all(list.getChildAt(i), TextView.class).get(0).getText().toString());
        }
        return rows;
    }

    /**
     * Returns the whole list child that holds a TextView with exactly this text, so its delete and
     * edit buttons can be found inside it.
     */
    private View row(String formula) {
        ViewGroup list = view(R.id.comparisonList);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), TextView.class, formula) != null) {
                return list.getChildAt(i);
            }
        }
        // Fails the test when no row matches.
        throw new AssertionError("no row " + formula);
    }
}
