/*
 * Binary biconditional: true whenever the operands are equal, so both true-true and false-false
 * give true.
 */
package com.telnevel.logiccalculator.symbol.operator;

/**
 * Implements the logical biconditional.
 */
public class BiconditionalOperator implements BooleanOperator {
    @Override
    public boolean apply(boolean operandA, boolean operandB) {
        return operandA == operandB;
    }
}
