/*
 * AST node for a bracketed group holding one child, with the closing bracket looked up in
 * SymbolTable from the opening symbol. Evaluation passes the child's value straight through.
 * toExpression writes both brackets around the child, and createViews puts two narrow views tagged
 * "TERMINAL" around the child's views. accept collects nothing of its own, so collected values
 * line up only with the untagged views.
 */
package com.telnevel.logiccalculator.expression.nodes;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnevel.logiccalculator.symbol.SymbolTable;
import com.telnevel.logiccalculator.truthtable.AbstractEvaluator;
import com.telnevel.logiccalculator.truthtable.RowEvaluator;
import com.telnevel.logiccalculator.truthtable.StepEvaluator;

import java.util.LinkedList;

public class ParenthesisNode extends OperatorNode {

    private char openSymbol;
    private char closeSymbol;
    private OperatorNode child;

    public ParenthesisNode(ExpressionNode parent, Character symbol) {
        // super may attach this node to its parent before the bracket fields below are set;
        // attaching does not read them.
        super(parent, symbol);
        this.openSymbol = symbol;
        this.closeSymbol = SymbolTable.closingBracket(this.openSymbol);
    }


    @Override
    public ExpressionNode attachChild(ExpressionNode child) {
        // A group holds one expression; a second child is refused with null.
        if (!hasChild()) {
            // Attach
            child.setParent(this);
            this.child = (OperatorNode) child;

        } else {
            // Error! a parenthesis cannot hold more than 1 expression
            child = null;
        }
        return child;
    }


    public Boolean evaluate(AbstractEvaluator evaluator) {
        boolean inside = child.evaluate(evaluator);
        // The group's result equals its inner result and is recorded under this node too, so
        // toExpressionWith can collapse the whole bracketed group.
        evaluator.setResult(this, inside);
        return inside;
    }


    @Override
    public String toExpression(String acc) {
        // Example: an opening '(' around child text "p+q" appends '(' + "p+q" + the closing
        // bracket SymbolTable returned.
        acc += openSymbol;
        acc = child.toExpression(acc);
        acc += closeSymbol;
        return acc;
    }

    @Override
    public String toExpressionWith(String acc, StepEvaluator stepEvaluator) {
        Boolean result = stepEvaluator.getCachedResult(this);
        // Once cached, the brackets are dropped along with the contents and a single bit is shown.
        if (result != null) {
            acc += SymbolTable.toBitString(result);
        } else {
            acc += openSymbol;
            acc = child.toExpressionWith(acc, stepEvaluator);
            acc += closeSymbol;
        }
        return acc;
    }

    @Override
    public LinkedList createViews(Context context, LinkedList list) {
        // Create opening parenthesis textview
        TextView openingParenthesis = new TextView(context);
        // Both bracket views are tagged "TERMINAL" and made 20 wide, against 100 for operator and
        // variable views.
        openingParenthesis.setTag("TERMINAL");

        openingParenthesis.setLayoutParams(
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        openingParenthesis.setGravity(Gravity.CENTER_HORIZONTAL);
        openingParenthesis.setTextSize(20);
        openingParenthesis.setWidth(20);

        list.add(openingParenthesis);


        list = child.createViews(context, list);


        // Create closing parenthesis textview
        TextView closingParenthesis = new TextView(context);
        closingParenthesis.setTag("TERMINAL");

        closingParenthesis.setLayoutParams(
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
        closingParenthesis.setGravity(Gravity.CENTER_HORIZONTAL);
        closingParenthesis.setTextSize(20);
        closingParenthesis.setWidth(20);

        list.add(closingParenthesis);
        return list;
    }

    @Override
    public void accept(RowEvaluator complexElements) {
        // Brackets add no value of their own; only the child's values are collected.
        child.accept(complexElements);
    }

    @Override
    protected boolean hasChild() {
        return this.child != null;
    }


    @Override
    public ExpressionNode detachChild(ExpressionNode child) {
        ExpressionNode node;
        if(!containsChild(child)){
            node = null;
        } else {
            node = this.child;
            this.child = null;
            node.setParent(null);
        }
        return node;
    }

    @Override
    protected boolean containsChild(ExpressionNode child) {
        return this.child == child;
    }
}
