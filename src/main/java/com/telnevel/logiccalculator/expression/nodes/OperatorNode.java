/*
 * Base for AST nodes that can be evaluated and displayed, adding evaluation, step text, view
 * creation and value collection to ExpressionNode. Its package-private constructor limits
 * subclasses to this package.
 */
package com.telnevel.logiccalculator.expression.nodes;

import android.content.Context;

import com.telnevel.logiccalculator.truthtable.AbstractEvaluator;
import com.telnevel.logiccalculator.truthtable.RowEvaluator;
import com.telnevel.logiccalculator.truthtable.StepEvaluator;

import java.util.LinkedList;

/**
 * Any operator node like AND, OR or NOT
 */
public abstract class OperatorNode extends ExpressionNode {

    //region Constructor
    OperatorNode(ExpressionNode parent, Character symbol) {
        super(parent, symbol);
    }
    //endregion

    //region Abstract methods
    public abstract Boolean evaluate(AbstractEvaluator evaluator);

    public abstract String toExpressionWith(String acc, StepEvaluator evaluator);

    /**
     * Appends this subtree's views to list in display order and returns the list.
     */
    public abstract LinkedList createViews(Context context,
                                           LinkedList list);

    public abstract void accept(RowEvaluator complexElements);
    //endregion
}
