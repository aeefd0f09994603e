/*
 * NOR written by De Morgan's law: true only when both operands are false.
 */
package com.telnevel.logiccalculator.symbol.operator;

/**
 * Implements the logical NOR.
 */
public class NorOperator implements BooleanOperator {
    @Override
    public boolean apply(boolean operandA, boolean operandB) {
        return !operandA && !operandB;
    }
}
