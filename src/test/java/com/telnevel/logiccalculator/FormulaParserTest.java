package com.telnevel.logiccalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.util.ArrayMap;
import android.util.Pair;

import com.telnevel.logiccalculator.parser.Formula;
import com.telnevel.logiccalculator.parser.FormulaParser;
import com.telnevel.logiccalculator.truthtable.StepEvaluator;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The parser's rules: error codes and positions, grouping, negation, brackets and combine. */
public class FormulaParserTest extends AppTest {

    /** Further error paths report the index and code that the input error screen marks. */
    @Test
    public void errorsGiveIndexAndCode() {
        String[][] cases = {{"pq", "1,1"}, {")", "0,1"}, {"(p]", "2,1"}, {"p(", "1,2"}, {"p q", "1,1"}};
        for (String[] c : cases) {
            Pair<?, ?> error = (Pair<?, ?>) parse(c[0]);
            assertEquals(c[0], c[1], error.first + "," + error.second);
        }
    }

    /** Operators group left to right without precedence; brackets of each kind group; ¬ takes one operand. */
    @Test
    public void groupingNegationAndBrackets() {
        assertTrue(value("p∧q∨r", false, true, true));
        assertFalse(value("p∨q∧r", true, true, false));
        for (String text : new String[] {"p∧(q∨r)", "p∧[q∨r]", "p∧{q∨r}"}) {
            assertEquals(text, parse(text).toString());
            assertFalse(text, value(text, false, true, true));
        }
        assertFalse(value("¬p∧q", true, false, false));
        assertFalse(value("¬(p)∧q", true, false, false));
        assertTrue(value("¬(p∧q)", true, false, false));
        assertEquals(Arrays.asList('p', 'r'), new ArrayList<>(((Formula) parse("r∨¬p∧r")).getVariables()));
    }

    /** Combine chains formulas with ⇔ in curly groups and collects their variables. */
    @Test
    public void combineChainsBiconditionals() {
        ArrayList<Object> formulas = new ArrayList<>(Arrays.asList(parse("p⇒q"), parse("q"), parse("¬q⇒¬p")));
        Formula combined = FormulaParser.combine(formulas);
        assertEquals("{{p⇒q}⇔{q}}⇔{¬q⇒¬p}", combined.toString());
        assertEquals(Arrays.asList('p', 'q'), new ArrayList<>(combined.getVariables()));
    }

    /** Each P, Q, R and S is replaced by its stored name once, whatever letters the names hold. */
    @Test
    public void substitutionReplacesEachLetterOnce() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        prefs.edit().putString("var1", "Q").putString("var2", "R").putString("var3", "S").putString("var4", "T").commit();
        assertEquals("[(Q⇒R)∧Q]⇒R∨S∧T", FormulaParser.substituteVariables("[(P⇒Q)∧P]⇒Q∨R∧S", prefs));
    }

    private static Object parse(String text) {
        return FormulaParser.parse(text, Arrays.asList('p', 'q', 'r', 's'));
    }

    private static boolean value(String text, boolean p, boolean q, boolean r) {
        ArrayMap<Character, Boolean> values = new ArrayMap<>();
        values.put('p', p);
        values.put('q', q);
        values.put('r', r);
        return new StepEvaluator().evaluateSteps((Formula) parse(text), values).first;
    }
}
