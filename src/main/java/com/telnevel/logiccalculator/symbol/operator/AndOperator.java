/*
 * Binary AND for BooleanOperator: true only when both operands are true.
 */
package com.telnevel.logiccalculator.symbol.operator;

/**
 * Implements the logical AND
 */
public class AndOperator implements BooleanOperator {
    @Override
    public boolean apply(boolean operandA, boolean operandB) {
        return operandA && operandB;
    }
}
