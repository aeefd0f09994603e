/*
 * Builds a truth table for a parsed formula and checks whether propositions are equivalent.
 * evaluate fills the results and rowValues fields through one RowEvaluator per row of the
 * TruthTableBuilder matrix, then wraps both lists in a TruthTableResult. isTautology reuses
 * evaluate on combined formula pairs.
 */
package com.telnevel.logiccalculator.truthtable;

import android.support.v4.util.ArrayMap;

import com.telnevel.logiccalculator.parser.Formula;
import com.telnevel.logiccalculator.parser.FormulaParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.SortedSet;

public class TruthTableEvaluator{

    ArrayList<Boolean> results;
    ArrayList<ArrayList<Boolean>> rowValues;

    private ArrayMap mapVariables(SortedSet variables, boolean [] values){
        ArrayMap valuesMap = new ArrayMap();
        int count = 0;
        // Values go to variables in the set's sorted order: variables {p, q} with row {true,
        // false} give p true and q false.
        for(char variable : (Iterable<? extends Character>) variables){
            valuesMap.put(variable, values[count]);
            count++;
        }
        return valuesMap;
    }

    private void resetLists(){
        // New lists rather than cleared ones, so a TruthTableResult returned earlier keeps its own
        // data.
        rowValues = new ArrayList<ArrayList<Boolean>>();
        results = new ArrayList<Boolean>();
    }

    public TruthTableResult evaluate(Formula formula){
        resetLists();
        boolean[][] truthMatrix = TruthTableBuilder.buildTruthMatrix(formula.getVariableCount());
        for(boolean[] row: truthMatrix){
            new RowEvaluator(this).evaluateRow(formula, mapVariables(formula.getVariables(), row));
        }

        return new TruthTableResult(results, rowValues);
    }

    public boolean isTautology(ArrayList<String> propositions){
        // Each formula is combined with the first one; 1 means that biconditional is true in
        // every row. A chain f1⇔f2⇔f3 would only hold when f3 itself is a tautology.
        ArrayList formulas = propositions;
        // With zero or one proposition the loop never runs and the answer is true.
        for (int i = 1; i < formulas.size(); i++) {
            ArrayList pair = new ArrayList(Arrays.asList(formulas.get(0), formulas.get(i)));
            if (evaluate(FormulaParser.combine(pair)).classify() != 1) {
                return false;
            }
        }
        return true;
    }
}
