package com.telnevel.logiccalculator.symbol;

import com.telnevel.logiccalculator.parser.Formula;

/**
 * A variable that can contain a formula.
 */
public class FormulaHolder {
    /**
     * Set only through the constructor. It may be null.
     */
    private Formula formula;

    public FormulaHolder(Formula formula) {
        this.formula = formula;
    }

    public Formula getFormula() {
        return formula;
    }
}
