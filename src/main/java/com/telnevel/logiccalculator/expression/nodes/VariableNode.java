/*
 * Leaf AST node for a single variable, named by its symbol. It never takes children: hasChild
 * always reports full, and attachChild and detachChild always return null. evaluate reads the
 * variable's value from the evaluator and records it. The other traversals write the symbol or its
 * cached bit, one view, or one collected value.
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
 * Class representing variables inside the AST.
 */
public class VariableNode extends OperatorNode {
    //region Constructor
    public VariableNode(ExpressionNode parent, Character symbol) {
        super(parent, symbol);
    }
    //endregion

    //region Class methods

    @Override
    public ExpressionNode attachChild(ExpressionNode child) {
        // This is a terminal node thus it cannot have nodes
        return null;
    }


    public Boolean evaluate(AbstractEvaluator evaluator) {
        // The value is looked up by symbol in the evaluator, not stored in the node.
        boolean result = evaluator.getVariableValue(symbol);
        evaluator.setResult(this, result);
        return result;
    }

    @Override
    public String toExpression(String acc) {
        return acc + getSymbol();
    }

    @Override
    public String toExpressionWith(String acc, StepEvaluator stepEvaluator) {
        Boolean result = stepEvaluator.getCachedResult(this);
        // Shows the cached bit once the variable has a result, otherwise the symbol; example: acc
        // "x" with symbol p and no cached result gives "xp".
        return result != null ? acc + SymbolTable.toBitString(result) : acc + getSymbol();
    }

    @Override
    public LinkedList createViews(Context context, LinkedList list) {
        TextView textView = new TextView(context);

        textView.setLayoutParams(
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setTextSize(20);
        textView.setWidth(100);

        if(isRoot()){
            textView.setTextColor(Color.RED);
        } else {
            textView.setTextColor(Color.DKGRAY);
        }

        list.add(textView);
        return list;
    }

    @Override
    public void accept(RowEvaluator complexElements) {
        // Collects the cached value as it is, without unboxing.
        Boolean value = complexElements.getCachedResult(this);
        complexElements.collect(value);
    }
    //endregion

    //region Protected methods
    @Override
    protected boolean hasChild() {
        // Always reporting full means a variable never has a free slot for a child.
        return true;
    }

    @Override
    public ExpressionNode detachChild(ExpressionNode child) {
        // Variable node cannot have children nodes
        return null;
    }

    @Override
    protected boolean containsChild(ExpressionNode child) {
        return false;
    }
    //endregion
}
