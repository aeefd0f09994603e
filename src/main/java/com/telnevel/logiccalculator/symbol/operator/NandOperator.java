/*
 * NAND written by De Morgan's law: false only when both operands are true.
 */
package com.telnevel.logiccalculator.symbol.operator;

/**
 * Implements the logical NAND.
 */
public class NandOperator implements BooleanOperator {
    @Override
    public boolean apply(boolean operandA, boolean operandB) {
        return !operandA || !operandB;
    }
}
