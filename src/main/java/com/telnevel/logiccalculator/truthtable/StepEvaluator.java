/*
 * Evaluates a formula once while recording its rendered text after each operator result, giving a
 * step-by-step trace that starts with the formula's plain string.
 */
package com.telnevel.logiccalculator.truthtable;

import android.support.v4.util.ArrayMap;
import android.util.Pair;

import com.telnevel.logiccalculator.parser.Formula;
import com.telnevel.logiccalculator.expression.nodes.OperatorNode;

import java.util.ArrayList;
import java.util.List;

public class StepEvaluator extends AbstractEvaluator {

    private List steps = new ArrayList<>();

    @Override
    public void setResult(OperatorNode node, Boolean result) {
        // The result is cached before render is called, so the snapshot is taken with this node's
        // value already in the cache.
        cacheResult(node, result);
        steps.add(this.formula.render(this));
    }

    @Override
    protected void bindFormula(Formula formula, ArrayMap values) {
        super.bindFormula(formula, values);
        steps.clear();
        steps.add(formula.toString());
    }

    public Pair<Boolean, List> evaluateSteps(Formula formula, ArrayMap values) {
        bindFormula(formula, values);
        // The returned list is the evaluator's own, so the next evaluateSteps call clears it.
        return new Pair<>(formula.evaluate(this), steps);
    }
}
