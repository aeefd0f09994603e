/*
 * AST node for a two-operand operator, whose BooleanOperator is looked up in SymbolTable from the
 * node's symbol. The first attached child fills the left slot and the next the right. Every
 * traversal walks left subtree, this node, right subtree: evaluate computes and records values
 * bottom-up, toExpression rebuilds infix text, and toExpressionWith swaps evaluated subtrees for
 * bits. createViews and accept emit views and cached values in that same order.
 */
package com.telnevel.logiccalculator.expression.nodes;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnevel.logiccalculator.symbol.SymbolTable;
import com.telnevel.logiccalculator.symbol.operator.BooleanOperator;
import com.telnevel.logiccalculator.truthtable.AbstractEvaluator;
import com.telnevel.logiccalculator.truthtable.RowEvaluator;
import com.telnevel.logiccalculator.truthtable.StepEvaluator;

import java.util.LinkedList;

/**
 * Binary AST node. This represents any operator expressions
 */
public class BinaryNode extends OperatorNode {

    private OperatorNode right;
    private OperatorNode left;
    private BooleanOperator operator;

    public BinaryNode(ExpressionNode parent, Character symbol) {
        super(parent, symbol);
        // Assigned after super, which may already have attached this node to its parent.
        this.operator = SymbolTable.operatorFor(symbol);
    }


    @Override
    public ExpressionNode attachChild(ExpressionNode child) {
        // hasChild is true only when both slots are filled; a third child is refused, null is
        // returned and that child's parent is left unchanged.
        if (!hasChild()) {
            // Attach
            child.setParent(this);
            // Left is filled first; after detachChild empties the left slot, the next child goes
            // to left again even while right is set.
            if (this.left == null) {
                this.left = (OperatorNode) child;
            } else {
                this.right = (OperatorNode) child;
            }
        } else {
            // Error! a binary operation cannot have more than 2 values
            child = null;
        }
        return child;
    }


    public Boolean evaluate(AbstractEvaluator evaluator) {
        // Both sides are always evaluated, with no short-circuit, so every subtree has its result
        // recorded in the evaluator.
        boolean leftResult = left.evaluate(evaluator);
        boolean rightResult = right.evaluate(evaluator);

        boolean result = operator.apply(leftResult, rightResult);
        evaluator.setResult(this, result);

        return result;
    }

    @Override
    public String toExpression(String acc) {
        // No brackets are added here; grouping text comes only from ParenthesisNode. Example: left
        // p, symbol '+', right q appends "p+q" to acc.
        acc = left.toExpression(acc);
        acc += getSymbol();
        acc = right.toExpression(acc);
        return acc;
    }

    @Override
    public String toExpressionWith(String acc, StepEvaluator stepEvaluator) {
        Boolean result = stepEvaluator.getCachedResult(this);
        // A cached result collapses this whole subtree into one bit string.
        if (result != null) {
            acc += SymbolTable.toBitString(result);
        } else {
            acc = left.toExpressionWith(acc, stepEvaluator);
            acc += getSymbol();
            acc = right.toExpressionWith(acc, stepEvaluator);
        }
        return acc;
    }

    @Override
    public LinkedList createViews(Context context, LinkedList list) {
        // Left views first, then this operator's view, then the right views, matching the written
        // order of the infix expression.
        list = left.createViews(context, list);

        // Create operator textview
        TextView textView = new TextView(context);

        textView.setLayoutParams(
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setTextSize(20);
        textView.setWidth(100);

        // The root operator's view is red and every other operator view dark gray.
        if(isRoot()){
            textView.setTextColor(Color.RED);
        }
        else {
            textView.setTextColor(Color.DKGRAY);
        }


        list.add(textView);

        return right.createViews(context, list);
    }

    @Override
    public void accept(RowEvaluator complexElements) {
        left.accept(complexElements);

        // Collected between the left and right subtrees so the values line up with the views from
        // createViews.
        boolean operand = complexElements.getCachedResult(this);

        complexElements.collect(operand);

        right.accept(complexElements);
    }

    @Override
    protected boolean hasChild() {
        return this.right != null && this.left != null;
    }

    @Override
    public ExpressionNode detachChild(ExpressionNode child) {
        ExpressionNode node;

        // Returns null for a node that is not a child; otherwise empties the matching slot and
        // clears that child's parent.
        if(!containsChild(child)){
            node = null;
        } else {
            if (left == child) {
                node = left;
                left = null;
            } else {
                node = right;
                right = null;
            }
            node.setParent(null);
        }

        return node;
    }

    @Override
    protected boolean containsChild(ExpressionNode child) {
        return left == child || right == child;
    }
}
