package com.telnevel.logiccalculator.symbol.operator;

/**
 * Implements the logical implication (or 'if-then').
 */
public class ImplicationOperator implements BooleanOperator {
    @Override
    public boolean apply(boolean operandA, boolean operandB) {
        // False only when operandA is true and operandB is false.
        return !operandA || operandB;
    }
}
