package com.telnevel.logiccalculator.expression.nodes;

/**
 * Represents an AST node
 */
public abstract class ExpressionNode {

    /**
     * Null for the root node; isRoot and the red coloring of the root's view depend on that.
     */
    protected ExpressionNode parent;
    protected Character symbol;

    //region Constructor
    public ExpressionNode(ExpressionNode parent, Character symbol) {
        // Passing a parent registers the new node with it right away, before the subclass
        // constructor body runs. So attachChild implementations must only store the child and set
        // its parent, never read its subclass fields.
        this.parent = parent;
        this.symbol = symbol;
        if (this.parent != null) {
            parent.attachChild(this);
        }
    }
    //endregion

    //region Abstract methods
    /**
     * Adds a new child node. Can be a parenthesis, an operator or a variable
     *
     * @param child a node to add as child
     * @return the attached child, or null if the node cannot take more children.
     */
    public abstract ExpressionNode attachChild(ExpressionNode child);


    /**
     * Checks if this node can take no more children
     *
     * @return true if every child slot is filled, false otherwise.
     */
    protected abstract boolean hasChild();


    /**
     * Removes a child node from current node
     *
     * @param child the child node to remove
     * @return the child node once it has been removed from the node, or null if it was not a child.
     */
    public abstract ExpressionNode detachChild(ExpressionNode child);


    /**
     * Checks if current node contains a child node
     *
     * @param child child node to check
     * @return true if child is contained, false otherwise
     */
    protected abstract boolean containsChild(ExpressionNode child);


    /**
     * Appends the expression of this node to the given string
     *
     * @return a string version of node
     */
    public abstract String toExpression(String acc);

    //endregion

    //region Concrete methods


    public Character getSymbol() {
        return symbol;
    }

    public ExpressionNode getParent() {
        return this.parent;
    }


    public void setParent(ExpressionNode parentNode) {
        this.parent = parentNode;
    }


    /**
     * Any node without a parent counts as root, including a child just detached from a BinaryNode.
     */
    protected boolean isRoot() {
        return parent == null;
    }

    //endregion
}
