package com.telnevel.logiccalculator.parser;

import android.content.SharedPreferences;
import android.util.Pair;

import com.telnevel.logiccalculator.expression.nodes.BinaryNode;
import com.telnevel.logiccalculator.expression.nodes.ExpressionNode;
import com.telnevel.logiccalculator.expression.nodes.NotNode;
import com.telnevel.logiccalculator.expression.nodes.OperatorNode;
import com.telnevel.logiccalculator.expression.nodes.ParenthesisNode;
import com.telnevel.logiccalculator.expression.nodes.VariableNode;
import com.telnevel.logiccalculator.symbol.SymbolTable;

import java.util.ArrayList;
import java.util.EmptyStackException;
import java.util.List;
import java.util.SortedSet;
import java.util.Stack;
import java.util.TreeSet;

public class FormulaParser {
    /**
     * Rows are states: 0 is the start, 1 follows a complete operand and is the only accepting
     * state, and 2 follows an operator, negation or open bracket. A cell of 3 means reject; any
     * other value is the next state. For example, "P∧Q" moves 0→1→2→1.
     */
    private final static byte[][] transitionTable = new byte[][]{
            /*
             * Variables, binary operators, negations, opening brackets, closing brackets
             */
            {1, 3, 2, 2, 3},
            {3, 2, 3, 3, 1},
            {1, 3, 2, 2, 3}
    };

    /**
     * Chains the formulas left to right with biconditionals, putting each operand under a
     * curly-bracket group. For f0, f1, f2 the tree is (f0 ⇔ f1) ⇔ f2. The list must not be empty,
     * or get(0) throws.
     */
    public static Formula combine(ArrayList formulas) {
        OperatorNode combinedNodes = ((Formula) formulas.get(0)).getNode();
        SortedSet<Character> variables = new TreeSet<>(((Formula) formulas.get(0)).getVariables());
        for (int i = 1; i < formulas.size(); i++) {
            variables.addAll(((Formula) formulas.get(i)).getVariables());
            OperatorNode newRoot = new BinaryNode(null, SymbolTable.biconditional);
            new ParenthesisNode(newRoot, SymbolTable.openCurlyBracket).attachChild(combinedNodes);
            new ParenthesisNode(newRoot, SymbolTable.openCurlyBracket).attachChild(
                    ((Formula) formulas.get(i)).getNode()
            );
            combinedNodes = newRoot;
        }
        // The variables are those of all the formulas.
        return new Formula(combinedNodes, variables);
    }

    /**
     * Returns a Formula on success. Otherwise it returns a Pair of character index and code: 1 for
     * a syntax error, 2 for an unclosed bracket, 3 for a letter not in availableVars.
     * availableVars must hold Character values, because a boxed char is looked up.
     */
    public static Object parse(String expression, List availableVars) {
        Stack<Character> brackets = new Stack<>();
        Stack<Integer> bracketIndexes = new Stack<>();
        byte state = 0;
        Stack<OperatorNode> groups = new Stack<>();
        // A sorted set, so a repeated letter counts once and the variables come out in
        // alphabetical order.
        SortedSet<Character> usedVariables = new TreeSet<>();
        OperatorNode rootNode = null;
        boolean syntaxError = false;
        int i = 0;

        while (i < expression.length()) {
            Character c = expression.charAt(i);
            byte symbolClass = -1;
            if (Character.isLetter(c)) {
                // This is checked before the grammar, so an unavailable letter is reported even
                // where a variable is also out of place.
                if (availableVars.contains(c)) {
                    symbolClass = 0;
                } else {
                    //variable that is not available
                    return new Pair<>(i, (byte) 3);
                }
                if (isRejected(state, symbolClass)) {
                    syntaxError = true;
                    break;
                }
                rootNode = addVariable(rootNode, c);
                usedVariables.add(c);
            } else if (SymbolTable.isBinaryOperator(c)) {
                symbolClass = 1;
                if (isRejected(state, symbolClass)) {
                    syntaxError = true;
                    break;
                }
                rootNode = addBinaryOperator(rootNode, c);
            } else if (SymbolTable.isNot(c)) {
                symbolClass = 2;
                if (isRejected(state, symbolClass)) {
                    syntaxError = true;
                    break;
                }
                rootNode = negate(rootNode);

            } else if (SymbolTable.isOpenBracket(c)) {
                symbolClass = 3;
                // The bracket is pushed before the rejection check, so a rejected bracket still
                // counts as open. "P(" stops in state 1 and is reported as code 2 at index 1.
                brackets.push(c);
                //keep the bracket index for error screen
                bracketIndexes.push(i);
                if (isRejected(state, symbolClass)) {
                    syntaxError = true;
                    break;
                }
                rootNode = wrapInGroup(rootNode, c);
                //add the new node at the top of the stack of sub-expressions
                groups.push(rootNode);

            } else if (SymbolTable.isCloseBracket(c)) {
                try {
                    // Popping first means a close bracket with nothing open throws
                    // EmptyStackException, which is handled below as a syntax error.
                    if (!bracketsMatch(c, brackets.pop())) {
                        //closing different type of bracket that is currently open
                        syntaxError = true;
                        break;
                    }
                    bracketIndexes.pop();
                    if (isRejected(state, (byte) 4)) {
                        //close bracket where anything but another close bracket was expected
                        syntaxError = true;
                        break;
                    } else {
                        symbolClass = 4;
                    }
                    //remove the sub-expression from the stack
                    OperatorNode currentGroup = groups.pop();
                    //make sure to add it as a sibling of a negation and not a child
                    rootNode = skipNegations(currentGroup);
                } catch (EmptyStackException e) {
                    //close bracket with no open bracket!
                    syntaxError = true;
                    break;
                }
            }
            try {
                // An unrecognised character, including a space, leaves symbolClass at -1. The
                // array access then throws, and that is how the character becomes a syntax error.
                state = transitionTable[state][symbolClass];
                i++;
            } catch (IndexOutOfBoundsException e) {
                //unrecognised symbol
                syntaxError = true;
                break;
            }
        }
        if (!syntaxError && state == 1 && brackets.empty()) {
            //everything's okay
            if (rootNode != null) {
                //find the root
                while (rootNode.getParent() != null) {
                    rootNode = (OperatorNode) rootNode.getParent();
                }
            }
            return new Formula(rootNode, usedVariables);
        } else if (state != 1) {
            //is not in an acceptance state
            if (i > 0) {
                // Steps back one character. "P∧" ends in state 2 with i = 2 and reports index 1.
                // The empty string reports index 0.
                i -= 1;
            }
            return new Pair<>(i, (byte) 1);
        } else if (!brackets.empty()) {
            //point to last open bracket
            return new Pair<>(bracketIndexes.peek(), (byte) 2);
        } else {
            // This is a syntax error while still in state 1 with every bracket closed, so the
            // index points at the offending character: "PQ" gives index 1.
            return new Pair<>(i, (byte) 1);
        }
    }

    /**
     * Replaces P, Q, R and S with the texts stored under var1 to var4, or "?" when unset. Each
     * letter of the string is replaced once, so a "Q" inside var1's text stays as it is.
     * Every uppercase P, Q, R or S in the string is replaced.
     */
    public static String substituteVariables(String formulaText, SharedPreferences prefs) {
        String pText = prefs.getString("var1", "?");
        String qText = prefs.getString("var2", "?");
        String rText = prefs.getString("var3", "?");
        String sText = prefs.getString("var4", "?");
        String[] texts = {pText, qText, rText, sText};
        StringBuilder result = new StringBuilder();
        for (char c : formulaText.toCharArray()) {
            int index = "PQRS".indexOf(c);
            result.append(index < 0 ? String.valueOf(c) : texts[index]);
        }
        return result.toString();
    }

    /**
     * Only the value 3 marks rejection; 0 to 2 are target states.
     */
    private static boolean isRejected(byte state, byte n) {
        return transitionTable[state][n] == 3;
    }

    private static boolean bracketsMatch(char closeBracket, char openBracket) {
        boolean matches = true;
        switch (closeBracket) {
            case SymbolTable.closeRoundBracket:
                if (SymbolTable.openRoundBracket != openBracket) {
                    matches = false;
                }
                break;
            case SymbolTable.closeSquareBracket:
                if (SymbolTable.openSquareBracket != openBracket) {
                    matches = false;
                }
                break;
            case SymbolTable.closeCurlyBracket:
                if (SymbolTable.openCurlyBracket != openBracket) {
                    matches = false;
                }
                break;
            default:
                matches = false;
                break;
        }
        return matches;
    }

    /**
     * Operators have no precedence and group to the left. If the node is already the right operand
     * of a binary node, that whole binary node becomes the new left operand, so "P∧Q∨R" becomes
     * (P∧Q)∨R. The climb stops at a group, so brackets keep their contents together.
     */
    private static OperatorNode addBinaryOperator(OperatorNode node, char symbol) {
        // The table accepts a binary operator only after an operand, so node is non-null here.
        assert node != null;
        ExpressionNode parent = node.getParent();
        if (parent != null && parent.getClass() == BinaryNode.class) {
            //A binary operator already exists with the current set of nodes
            node = (OperatorNode) parent;
            parent = node.getParent();
        }
        if (parent != null) {
            // The subtree is detached first so it hangs only under the new operator, which takes
            // its place under parent.
            parent.detachChild(node);
        }
        OperatorNode newNode = new BinaryNode(parent, symbol);
        newNode.attachChild(node);
        return newNode;

    }

    private static OperatorNode negate(OperatorNode node) {
        // The negation becomes the current node, and the next operand or group is created as its
        // child.
        return new NotNode(node, SymbolTable.negation);
    }

    private static boolean isNegation(OperatorNode node) {
        return node != null && node.getClass() == NotNode.class;
    }

    /**
     * Returns the outermost negation above the variable, so "¬P∧Q" applies ∧ to ¬P rather than
     * moving P out from under the negation.
     */
    private static OperatorNode addVariable(OperatorNode node, char c) {
        return skipNegations(new VariableNode(node, c));
    }

    private static OperatorNode wrapInGroup(OperatorNode node, char c) {
        return new ParenthesisNode(node, c);
    }

    /**
     * Returns the outermost negation directly wrapping the given node, or the node itself.
     */
    private static OperatorNode skipNegations(OperatorNode rootNode) {
        OperatorNode parent = (OperatorNode) rootNode.getParent();
        // This loop acts as an if. Each recursive call climbs one negation, so ¬¬P returns the
        // outer ¬.
        while (isNegation(parent)) {
            return skipNegations(parent);
        }
        return rootNode;
    }
}
