/*
 * Drives the theory screens reached from Home's drawer and checks the stored data behind them.
 * List rows are tapped through tap(), and the truth table or comparison mode they switch to is
 * read through mode(). The last test reads HistoryDatabase directly, parses each stored formula
 * with the current variables and hands the rules and equivalence examples to TruthTableEvaluator.
 */
package com.telnevel.logiccalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import com.telnevel.LogicCalculatorLite.R;
import com.telnevel.logiccalculator.database.HistoryDatabase;
import com.telnevel.logiccalculator.fragments.modules.Comparison;
import com.telnevel.logiccalculator.fragments.modules.TruthTable;
import com.telnevel.logiccalculator.keyboard.KeyboardController;
import com.telnevel.logiccalculator.parser.Formula;
import com.telnevel.logiccalculator.parser.FormulaParser;
import com.telnevel.logiccalculator.truthtable.TruthTableEvaluator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The theory screens from the drawer, and a check over the data they show. */
public class TheoryTest extends AppTest {

    /**
     * Names of the eight operations in the order the list must show them. The order matters for
     * the equality in the first test, and the count for the check at the end of the fourth.
     */
    private static final int[] OPERATIONS = {R.string.op_negation_name, R.string.op_conjunction_name,
            R.string.op_disjunction_name, R.string.op_xor_name, R.string.op_nand_name, R.string.op_nor_name,
            R.string.op_implication_name, R.string.op_biconditional_name};

    private void open(int item) {
        start();
        wait(1600);
        drawer(item);
    }

    private View list() {
        return view(R.id.listTheory);
    }

    /**
     * A section header is its own textSection view and takes the click itself. Any other matching
     * text is clicked through its parent view.
     */
    private void tap(String text) {
        TextView found = find(list(), TextView.class, text);
        ((View) (found.getId() == R.id.textSection ? found : found.getParent())).performClick();
        idle();
    }

    /**
     * The mode fragment sits in the child container of the keyboard fragment, which itself fills
     * Home's container.
     */
    private Object mode() {
        return home.getFragmentManager().findFragmentById(R.id.container).getChildFragmentManager()
                .findFragmentById(R.id.container);
    }

    /** Eight operations listed; a section expands to theory and example, which opens its table; the intro toggles. */
    @Test
    public void operationsExpandAndOpenTheirTruthTable() {
        open(R.id.nav_theory_operations);
        List<String> titles = new ArrayList<>();
        for (int id : OPERATIONS) {
            titles.add(string(id));
        }
        assertEquals(titles, texts(list()));
        TextView intro = view(R.id.textTheory);
        view(R.id.click_lyt).performClick();
        // Each tap on click_lyt toggles the intro between 100 and 2 maximum lines.
        assertEquals(100, intro.getMaxLines());
        view(R.id.click_lyt).performClick();
        assertEquals(2, intro.getMaxLines());

        tap(string(R.string.op_negation_name));
        tap(string(R.string.op_conjunction_name));
        // After expanding negation and then conjunction, exactly one back_lyt is in the list, so
        // only the last tapped section stays open.
        assertEquals(1, all(list(), View.class).stream().filter(v -> v.getId() == R.id.back_lyt).count());
        assertEquals(string(R.string.op_conjunction_theory), ((TextView) view(R.id.text_opTheory)).getText().toString());
        assertEquals("p∧q", ((TextView) view(R.id.text_opExample)).getText().toString());
        // back_lyt opens the section's example in truth-table mode once the 1300 wait has passed.
        // p∧q is true in some rows and false in others, hence a contingency.
        view(R.id.back_lyt).performClick();
        wait(1300);
        assertTrue(mode() instanceof TruthTable);
        assertEquals("p∧q", field().getText().toString());
        assertEquals(string(R.string.result_table_contingency), result());
    }

    /** The rules are listed and each tapped rule opens a truth table that finds a tautology. */
    @Test
    public void inferenceRulesOpenAsTautologies() {
        open(R.id.nav_theory_inference_rules);
        for (String rule : Arrays.asList("[(p⇒q)∧p]⇒q", "{[(p⇒q)∧(r⇒s)]∧(p∨r)}⇒(q∨s)")) {
            // Each pass starts from the rules list. The drawer call at the end of the loop reopens
            // it for the next rule.
            assertTrue(texts(list()).contains(string(R.string.rule_modus_tollens)));
            tap(rule);
            wait(1300);
            assertTrue(mode() instanceof TruthTable);
            assertEquals(rule, field().getText().toString());
            assertEquals(string(R.string.result_table_tautology), result());
            drawer(R.id.nav_theory_inference_rules);
        }
    }

    /** A law's section shows its examples; an example opens the comparison of its sides, found equivalent. */
    @Test
    public void equivalenceExampleIsComparedAsEquivalent() {
        open(R.id.nav_theory_equivalences);
        // Examples stay hidden until their law's section is tapped.
        assertFalse(texts(list()).contains("¬(p∧q)≡¬p∨¬q≡p⊼q"));
        tap(string(R.string.law_de_morgan));
        assertTrue(texts(list()).contains("¬(p∨q)≡¬p∧¬q≡p⊽q"));
        tap("¬(p∧q)≡¬p∨¬q≡p⊼q");
        wait(1100);
        assertTrue(mode() instanceof Comparison);
        List<String> shown = texts(view(R.id.comparisonList));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("¬(p∧q)", "¬p∨¬q", "p⊼q")));
        assertEquals(string(R.string.result_comparison_equivalent), result());
    }

    /** A comparison or table opened from the theory and left before it fills stays quiet. */
    @Test
    public void leftBeforeTheDelayedStartNothingBreaks() {
        open(R.id.nav_theory_equivalences);
        tap(string(R.string.law_de_morgan));
        // The comparison and the table are left for other screens right after opening, before
        // their waits end. After 1500 the last screen must still list all eight operations.
        tap("¬(p∧q)≡¬p∨¬q≡p⊼q");
        drawer(R.id.nav_theory_inference_rules);
        tap("[(p⇒q)∧p]⇒q");
        drawer(R.id.nav_theory_operations);
        wait(1500);
        assertEquals(OPERATIONS.length, texts(list()).size());
    }

    /** Every stored formula parses, every rule is a tautology, every example's sides are equivalent. */
    @Test
    public void storedFormulasHoldTheirClaims() {
        start();
        HistoryDatabase db = new HistoryDatabase(home);
        // Operation rows are only parsed, from column 2. Rules come from column 1, and classify()
        // must give 1 for each.
        for (String example : values(db.getLogicOperations(), 2)) {
            parse(example);
        }
        for (String rule : values(db.getInferenceRules(), 1)) {
            assertEquals(rule, 1, new TruthTableEvaluator().evaluate(parse(rule)).classify());
        }
        Cursor laws = db.getEquivalenceLaws();
        int examples = 0;
        while (laws.moveToNext()) {
            for (String example : values(db.getEquivalenceExamples(laws.getInt(0)), 1)) {
                // Splitting on ≡ must give two or three sides; ¬(p∧q)≡¬p∨¬q≡p⊼q gives three.
                String[] sides = example.split("≡");
                assertTrue(example, sides.length > 1 && sides.length < 4);
                ArrayList parts = new ArrayList();
                for (String side : sides) {
                    parts.add(parse(side));
                    // Each side's variables must be among the first side's, so no side brings in a
                    // variable the first lacks.
                    assertTrue(example, parse(sides[0]).getVariables().containsAll(parse(side).getVariables()));
                }
                assertTrue(example, new TruthTableEvaluator().isTautology(parts));
                examples++;
            }
        }
        laws.close();
        // At least ten examples must be found, so an empty table cannot pass by skipping the loop.
        assertTrue(examples >= 10);
    }

    /**
     * FormulaParser.parse returns an Object. Anything that is not a Formula fails, with the input
     * and the returned value in the message.
     */
    private Formula parse(String formula) {
        Object parsed = FormulaParser.parse(formula, KeyboardController.getInstance().loadVariables(home));
        assertTrue(formula + " " + parsed, parsed instanceof Formula);
        return (Formula) parsed;
    }

    /**
     * Column 0 of each row must name a string resource, since getIdentifier gives 0 when none
     * exists. The chosen column comes back with variables substituted from the default shared
     * preferences. The cursor is closed here, so each call needs a fresh one.
     */
    private List<String> values(Cursor cursor, int column) {
        List<String> values = new ArrayList<>();
        while (cursor.moveToNext()) {
            assertTrue(cursor.getString(0), home.getResources().getIdentifier(cursor.getString(0), "string", home.getPackageName()) != 0);
            values.add(FormulaParser.substituteVariables(cursor.getString(column), PreferenceManager.getDefaultSharedPreferences(home)));
        }
        cursor.close();
        return values;
    }
}
