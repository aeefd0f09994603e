package com.telnevel.logiccalculator.lists.theory.items;

/**
 * Shown when an operation is expanded: its theory text and an example formula.
 */
public class OperationContent {

    private String theory;
    private String example;

    public OperationContent(String theory, String example) {
        this.theory = theory;
        this.example = example;
    }//end OperationContent

    public String getTheory() {
        return theory;
    }//end getTheory

    public String getExample() {
        return example;
    }//end getExample

}//end OperationContent
