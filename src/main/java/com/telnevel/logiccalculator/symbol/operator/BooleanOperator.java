/*
 * Shared contract for the two-operand truth functions that SymbolTable.operatorFor returns.
 */
package com.telnevel.logiccalculator.symbol.operator;

public interface BooleanOperator {
    boolean apply(boolean operandA, boolean operandB);
}
