/*
 * Evaluates one truth-table row for TruthTableEvaluator, adding the formula's overall value to its
 * results and the values gathered through collect to its rowValues, so both lists grow by one
 * entry per row.
 */
package com.telnevel.logiccalculator.truthtable;

import android.support.v4.util.ArrayMap;

import com.telnevel.logiccalculator.parser.Formula;
import com.telnevel.logiccalculator.expression.nodes.OperatorNode;

import java.util.ArrayList;

public class RowEvaluator
        extends AbstractEvaluator {

    final TruthTableEvaluator table;
    /**
     * Added to the table by reference, so one evaluator serves one row; TruthTableEvaluator makes
     * a new instance for each.
     */
    private ArrayList<Boolean> collected = new ArrayList<>();

    public RowEvaluator(TruthTableEvaluator table) {
        this.table = table;
    }

    @Override
    public void setResult(OperatorNode node, Boolean result) {
        cacheResult(node, result);
    }

    public void collect(boolean booleanValue) {
        collected.add(booleanValue);
    }

    public void evaluateRow(Formula formula, ArrayMap values) {

        bindFormula(formula, values);

        // Evaluate whole formula and store the result.
        table.results.add(formula.evaluate(this));

        formula.applyTo(this);
        table.rowValues.add(collected);
    }
}
