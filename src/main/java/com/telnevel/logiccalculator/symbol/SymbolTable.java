/*
 * Defines the characters of the formula language and classifies single characters by checking
 * membership in fixed lists: seven binary operators, one negation sign, and three bracket pairs.
 * It also maps each opening bracket to its closing partner and each binary operator character to a
 * new BooleanOperator. Truth values can be turned into either a bit character or a label read from
 * SharedPreferences.
 */
package com.telnevel.logiccalculator.symbol;

import android.content.SharedPreferences;

import com.telnevel.logiccalculator.symbol.operator.AndOperator;
import com.telnevel.logiccalculator.symbol.operator.BiconditionalOperator;
import com.telnevel.logiccalculator.symbol.operator.BooleanOperator;
import com.telnevel.logiccalculator.symbol.operator.ImplicationOperator;
import com.telnevel.logiccalculator.symbol.operator.NandOperator;
import com.telnevel.logiccalculator.symbol.operator.NorOperator;
import com.telnevel.logiccalculator.symbol.operator.OrOperator;
import com.telnevel.logiccalculator.symbol.operator.XorOperator;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Contains the symbols that can be used by the {@link FormulaParser}
 */
public class SymbolTable {
    public static final char conjunction = '∧';
    public static final char negativeConjunction = '⊼';
    public static final char disjunction = '∨';
    public static final char negativeDisjunction = '⊽';
    public static final char exclusiveOr = '⊻';
    public static final char implication = '⇒';
    public static final char biconditional = '⇔';
    public static final char negation = '¬';
    public static final char openRoundBracket = '(';
    public static final char closeRoundBracket = ')';
    public static final char openSquareBracket = '[';
    public static final char closeSquareBracket = ']';
    public static final char openCurlyBracket = '{';
    public static final char closeCurlyBracket = '}';

    /**
     * These lists hold boxed Character values from Arrays.asList, so the contains checks below
     * compare with Character.equals; a null argument simply gives false.
     */
    private static final ArrayList closeBrackets = new ArrayList(
            Arrays.asList(closeRoundBracket, closeSquareBracket, closeCurlyBracket)
    );
    private static final ArrayList openBrackets = new ArrayList(
            Arrays.asList(openRoundBracket, openSquareBracket, openCurlyBracket)
    );
    /**
     * Holds all seven binary operator characters. The negation sign is not included because it is
     * unary and is tested separately by isNot.
     */
    private static final ArrayList binaryOperators = new ArrayList(
            Arrays.asList(conjunction, negativeConjunction, disjunction, negativeDisjunction, exclusiveOr, implication, biconditional)
    );

    public static boolean isCloseBracket(Character c) {
        return closeBrackets.contains(c);
    }

    public static boolean isOpenBracket(Character c) {
        return openBrackets.contains(c);
    }

    /**
     * Any character other than the three opening brackets falls to the default branch; for
     * example, closingBracket('x') returns '?'.
     */
    public static char closingBracket(char openBracket) {
        switch (openBracket) {
            case openCurlyBracket:
                return closeCurlyBracket;
            case openSquareBracket:
                return closeSquareBracket;
            case openRoundBracket:
                return closeRoundBracket;
            default:
                return '?';
        }
    }

    public static boolean isBinaryOperator(Character c) {
        return binaryOperators.contains(c);
    }

    /**
     * Calls equals on the argument, so a null Character throws NullPointerException instead of
     * returning false.
     */
    public static boolean isNot(Character c) {
        return c.equals(negation);
    }

    public static String toBitString(boolean value) {
        return value ? "1" : "0";
    }

    /**
     * Returns the string stored under setting_true or setting_false, and '?' when that key has no
     * stored value.
     */
    public static String toLabel(boolean value, SharedPreferences preferences) {
        return value ? preferences.getString("setting_true", "?") : preferences.getString("setting_false", "?");
    }

    /**
     * Creates a new operator object on every call. Any character outside the seven binary
     * operators, including the negation sign and brackets, yields null, which the caller must
     * handle.
     */
    public static BooleanOperator operatorFor(char character) {
        BooleanOperator operator;
        switch (character) {
            case SymbolTable.conjunction:
                operator = new AndOperator();
                break;
            case SymbolTable.negativeConjunction:
                operator = new NandOperator();
                break;
            case SymbolTable.disjunction:
                operator = new OrOperator();
                break;
            case SymbolTable.negativeDisjunction:
                operator = new NorOperator();
                break;
            case SymbolTable.exclusiveOr:
                operator = new XorOperator();
                break;
            case SymbolTable.implication:
                operator = new ImplicationOperator();
                break;
            case SymbolTable.biconditional:
                operator = new BiconditionalOperator();
                break;
            default:
                operator = null;
                break;
        }
        return operator;
    }

}
