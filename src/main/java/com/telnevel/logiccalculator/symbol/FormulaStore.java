/*
 * Keeps one process-wide current formula in an eagerly created single instance; every static
 * method reads or writes that instance's field, and clear sets it back to null.
 */
package com.telnevel.logiccalculator.symbol;

import com.telnevel.logiccalculator.parser.Formula;

/**
 * Singleton that keeps the current formula.
 */
public class FormulaStore {
    private static FormulaStore instance = new FormulaStore();
    private Formula formula;

    private FormulaStore() {
    }

    public static FormulaStore getInstance() {
        return instance;
    }

    public static void setFormula(Formula formula) {
        FormulaStore.instance.formula = formula;
    }

    /**
     * The null check comes first, so an empty store matches no row text instead of throwing.
     */
    public static boolean matches(String rowText) {
        return getFormula() != null && getFormula().matches(rowText);
    }

    public static Formula getFormula() {
        return FormulaStore.instance.formula;
    }

    public static void clear() {
        FormulaStore.getInstance().formula = null;
    }
}
