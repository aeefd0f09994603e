/*
 * Pairs a parsed expression tree with the sorted set of variable letters it uses, and caches the
 * tree's text when it is built. Rendering, view creation, row visiting and evaluation all hand off
 * directly to the root node, while matching, length and toString read only the cached text.
 */
package com.telnevel.logiccalculator.parser;

import android.content.Context;

import com.telnevel.logiccalculator.expression.nodes.OperatorNode;
import com.telnevel.logiccalculator.truthtable.AbstractEvaluator;
import com.telnevel.logiccalculator.truthtable.RowEvaluator;
import com.telnevel.logiccalculator.truthtable.StepEvaluator;

import java.util.LinkedList;
import java.util.SortedSet;

/**
 * Contains all the information about a formula.
 */
public class Formula {
    private OperatorNode node;
    private SortedSet<Character> variables;
    private String text;

    Formula(final OperatorNode node, final SortedSet<Character> variables) {
        this.node = node;
        this.variables = variables;
        // The text is computed once here, so matches, getTextLength and toString all use this
        // cached string; later changes to the tree reached through getNode are not reflected in
        // it.
        this.text = computeText();
    }

    public OperatorNode getNode() {
        return node;
    }

    public String render(final StepEvaluator evaluator) {
        return node.toExpressionWith("", evaluator);
    }

    public LinkedList describe(final Context context) {
        return node.createViews(context, new LinkedList());
    }

    public void applyTo(final RowEvaluator rowEvaluator) {
        node.accept(rowEvaluator);
    }

    public boolean evaluate(AbstractEvaluator evaluator) {
        return node.evaluate(evaluator);
    }

    /**
     * Exact string equality against the cached text, so any single character difference gives
     * false.
     */
    public boolean matches(String rowText) {
        return this.text.equals(rowText);
    }

    public String computeText() {
        return node.toExpression("");
    }

    public int getVariableCount() {
        return variables.size();
    }

    /**
     * Returns the stored set itself rather than a copy, so changes a caller makes to it change
     * this formula's variables.
     */
    public SortedSet<Character> getVariables() {
        return variables;
    }

    public int getTextLength() {
        return text.length();
    }

    @Override
    public String toString() {
        return text;
    }
}
