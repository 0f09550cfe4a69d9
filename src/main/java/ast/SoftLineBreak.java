package ast;

import visitor.NodeVisitor;

/**
 * A soft line break node.
 */
public class SoftLineBreak extends Node {

    /**
     * Casts to NodeVisitor; any other Visitor throws ClassCastException here.
     */
    @Override
    public void accept(Visitor visitor) {
        ((NodeVisitor)visitor).visit(this);
    }
}
