/*
 * Binary exclusive OR using Java's ^ on booleans: true exactly when the operands differ.
 */
package com.telnevel.logiccalculator.symbol.operator;

/**
 * Implements the logical XOR.
 */
public class XorOperator implements BooleanOperator {
    @Override
    public boolean apply(boolean operandA, boolean operandB) {
        return operandA ^ operandB;
    }
}
