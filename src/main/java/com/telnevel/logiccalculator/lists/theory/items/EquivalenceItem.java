package com.telnevel.logiccalculator.lists.theory.items;

/**
 * One example of an equivalence law: its name and its formulas joined by '≡'.
 */
public class EquivalenceItem {

    private String name;
    private String value;

    public EquivalenceItem(String name, String value) {
        this.name = name;
        this.value = value;
    }//end EquivalenceItem

    public String getName() {
        return name;
    }//end getName

    public String getValue() {
        return value;
    }//end getValue

}//end EquivalenceItem
