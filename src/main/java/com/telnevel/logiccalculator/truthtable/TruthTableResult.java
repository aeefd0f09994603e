/*
 * Holds a truth table's rows and per-row outcomes and sorts the outcomes into three kinds.
 */
package com.telnevel.logiccalculator.truthtable;

import java.util.ArrayList;

public class TruthTableResult {

    private ArrayList<Boolean> outcomes;
    private ArrayList<ArrayList<Boolean>> rows;

    public TruthTableResult(ArrayList<Boolean> outcomes,
            ArrayList<ArrayList<Boolean>> rows){
        this.outcomes = outcomes;
        this.rows = rows;
    }

    public ArrayList<ArrayList<Boolean>> getRows() {
        return rows;
    }

    public byte classify(){
        byte result;
        // The result is 2 when true and false both occur, 1 when every outcome is true, and 3 when
        // none is, which also covers an empty list.
        if(outcomes.contains(true) && outcomes.contains(false)){
            result = 2;
        }
        else if(outcomes.contains(true)){
            result = 1;
        }
        else{
            result = 3;
        }
        return result;
    }
}
