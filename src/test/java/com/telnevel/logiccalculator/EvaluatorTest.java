/*
 * Checks the evaluator without the UI: each binary operator's truth table, the row order of the
 * truth matrix, and the step strings from evaluating one formula. Formulas are parsed over the
 * variables p, q, r and s.
 */
package com.telnevel.logiccalculator;

import static org.junit.Assert.assertEquals;

import android.support.v4.util.ArrayMap;

import com.telnevel.logiccalculator.parser.Formula;
import com.telnevel.logiccalculator.parser.FormulaParser;
import com.telnevel.logiccalculator.truthtable.StepEvaluator;
import com.telnevel.logiccalculator.truthtable.TruthTableBuilder;
import com.telnevel.logiccalculator.truthtable.TruthTableEvaluator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The evaluator's rules: operator tables, row order and steps. */
public class EvaluatorTest extends AppTest {

    /** Each row of p∘q holds p, p∘q, q for the assignments TT, FT, TF, FF. */
    @Test
    public void eachOperatorsTable() {
        // Each pair is an operator and its result bits for the rows TT, FT, TF and FF of p and q.
        String[][] tables = {{"∧", "1000"}, {"⊼", "0111"}, {"∨", "1110"}, {"⊽", "0001"}, {"⊻", "0110"},
                {"⇒", "1101"}, {"⇔", "1001"}};
        for (String[] t : tables) {
            String expected = "";
            for (int i = 0; i < 4; i++) {
                // For row i, p is 1 - i % 2 and q is 1 - i / 2, and each row is written as p,
                // result, q and a space. For ∧ this gives "111 001 100 000 ".
                expected += "" + (1 - i % 2) + t[1].charAt(i) + (1 - i / 2) + " ";
            }
            assertEquals(t[0], expected, rows("p" + t[0] + "q"));
        }
    }

    /** Column j of the truth matrix repeats each value 2^j times, true first. */
    @Test
    public void truthMatrixOrder() {
        boolean[][] matrix = TruthTableBuilder.buildTruthMatrix(3);
        assertEquals(8, matrix.length);
        for (int i = 0; i < 8; i++) {
            for (int j = 0; j < 3; j++) {
                // Entry [i][j] is true exactly when bit j of i is 0. Row 5 (binary 101) reads
                // false, true, false.
                assertEquals(i + "," + j, (i >> j) % 2 == 0, matrix[i][j]);
            }
        }
    }

    /** Steps replace each evaluated node by its bit, innermost first. */
    @Test
    public void stepsOfASmallFormula() {
        ArrayMap<Character, Boolean> values = new ArrayMap<>();
        values.put('p', true);
        values.put('q', false);
        android.util.Pair<Boolean, List> result = new StepEvaluator().evaluateSteps(parse("¬(p∨q)"), values);
        assertEquals(false, result.first);
        // Each step substitutes one variable's bit, then reduces the bracketed disjunction to (1),
        // drops the brackets and finally applies the negation.
        assertEquals(Arrays.asList("¬(p∨q)", "¬(1∨q)", "¬(1∨0)", "¬(1)", "¬1", "0"), result.second);
    }

    private static Formula parse(String text) {
        return (Formula) FormulaParser.parse(text, Arrays.asList('p', 'q', 'r', 's'));
    }

    /**
     * Writes every row's booleans as 0 or 1 and puts a space after each row.
     */
    private static String rows(String text) {
        String rows = "";
        for (ArrayList<Boolean> row : new TruthTableEvaluator().evaluate(parse(text)).getRows()) {
            for (boolean value : row) {
                rows += value ? "1" : "0";
            }
            rows += " ";
        }
        return rows;
    }
}
