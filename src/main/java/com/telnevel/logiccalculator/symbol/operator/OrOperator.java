/*
 * Binary OR: false only when both operands are false, and true otherwise.
 */
package com.telnevel.logiccalculator.symbol.operator;

/**
 * Implements the logical OR.
 */
public class OrOperator implements BooleanOperator {
    @Override
    public boolean apply(boolean operandA, boolean operandB) {
        return operandA || operandB;
    }
}
