/*
 * Holds the state that an evaluation pass shares with formula nodes: the variable values for the
 * current row and a cache of results per operator node. Subclasses decide in setResult what else
 * happens when a node is computed.
 */
package com.telnevel.logiccalculator.truthtable;

import android.support.v4.util.ArrayMap;

import com.telnevel.logiccalculator.parser.Formula;
import com.telnevel.logiccalculator.expression.nodes.OperatorNode;

public abstract class AbstractEvaluator {

    protected Formula formula;
    private ArrayMap variableValues = new ArrayMap();
    private ArrayMap resultCache = new ArrayMap();

    public abstract void setResult(OperatorNode node, Boolean result);

    public Boolean getCachedResult(OperatorNode node) {
        return (Boolean) resultCache.get(node);
    }

    protected void cacheResult(OperatorNode node, boolean result) {
        resultCache.put(node, result);
    }

    protected void bindFormula(Formula formula, ArrayMap values) {
        this.formula = formula;
        this.variableValues = values;
        // Clearing the cache keeps results from a previous row or formula out of this binding.
        resultCache.clear();
    }

    public boolean getVariableValue(char identifier) {
        // Unboxes the stored Boolean, so an identifier with no value in the map throws
        // NullPointerException.
        return (Boolean) variableValues.get(identifier);
    }
}
