/*
 * AST node for negation with a single operand slot. Its traversals put the negation before its
 * operand. evaluate inverts the operand's value and records it, toExpression writes the sign then
 * the operand, and toExpressionWith swaps in a bit once the node has a cached result. createViews
 * and accept emit this node's view and value before the operand's.
 */
package com.telnevel.logiccalculator.expression.nodes;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnevel.logiccalculator.symbol.SymbolTable;
import com.telnevel.logiccalculator.truthtable.AbstractEvaluator;
import com.telnevel.logiccalculator.truthtable.RowEvaluator;
import com.telnevel.logiccalculator.truthtable.StepEvaluator;

import java.util.LinkedList;

/**
 * Unary AST node. This represents a negation
 */
public class NotNode extends OperatorNode {

    //region Private attributes
    private OperatorNode operand;
    //endregion

    //region Constructor
    public NotNode(ExpressionNode parent, Character symbol) {
        // The symbol argument is ignored; the node always carries the Unicode not sign.
        super(parent, '\u00ac');
    }
    //endregion

    //region Class methods
    @Override
    public ExpressionNode attachChild(ExpressionNode child) {
        // Only one operand is taken; a second child is refused with null and its parent left
        // unchanged.
        if (!hasChild()) {
            // Attach
            child.setParent(this);
            this.operand = (OperatorNode) child;
        } else {
            // Error! a negation cannot have more than 1 operand
            child = null;
        }
        return child;
    }


    @Override
    public Boolean evaluate(AbstractEvaluator evaluator) {
        // The operand is evaluated first, so its own result is recorded before this node's.
        boolean result = ! operand.evaluate(evaluator);
        evaluator.setResult(this, result);
        return result;
    }

    @Override
    public String toExpression(String acc) {
        // Prefix form: an operand p gives "¬p".
        acc += symbol;
        acc = operand.toExpression(acc);
        return acc;
    }

    @Override
    public String toExpressionWith(String acc, StepEvaluator stepEvaluator) {
        Boolean result = stepEvaluator.getCachedResult(this);
        // Once cached, the negation and its operand show as one bit.
        if (result != null) {
            acc += SymbolTable.toBitString(result);
        } else {
            acc += symbol;
            acc = operand.toExpressionWith(acc, stepEvaluator);
        }
        return acc;
    }

    @Override
    public LinkedList createViews(Context context, LinkedList list) {
        // Create NOT textview
        TextView textView = new TextView(context);

        textView.setLayoutParams(
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setTextSize(20);
        textView.setWidth(100);

        if (isRoot()) {
            textView.setTextColor(Color.RED);
        } else {
            textView.setTextColor(Color.DKGRAY);
        }


        list.add(textView);

        return operand.createViews(context, list);
    }

    @Override
    public void accept(RowEvaluator complexElements) {
        // The local name shadows the field, hence this.operand below; this node's value is
        // collected before its operand's, matching createViews.
        boolean operand = complexElements.getCachedResult(this);
        complexElements.collect(operand);
        this.operand.accept(complexElements);
    }
    //endregion

    //region Protected methods
    @Override
    protected boolean hasChild() {
        return this.operand != null;
    }

    @Override
    public ExpressionNode detachChild(ExpressionNode child) {
        ExpressionNode node;
        // Returns null unless child is the current operand, which is then removed and unparented.
        if(!containsChild(child)){
            node = null;
        } else {
            node = operand;
            operand = null;
            node.setParent(null);
        }
        return node;
    }

    @Override
    protected boolean containsChild(ExpressionNode child) {
        return operand == child;
    }
    //endregion
}
