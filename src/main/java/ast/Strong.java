package ast;

import visitor.NodeVisitor;

/**
 * A strong emphasis node.
 */
public class Strong extends Node {

    /**
     * Casts to NodeVisitor; any other Visitor throws ClassCastException here.
     */
    @Override
    public void accept(Visitor visitor) {
        ((NodeVisitor)visitor).visit(this);
    }
}
