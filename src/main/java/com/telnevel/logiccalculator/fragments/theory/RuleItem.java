package com.telnevel.logiccalculator.fragments.theory;

/**
 * One inference rule: its name and its formula.
 */
public class RuleItem {

    private String name;
    private String value;

    public RuleItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
