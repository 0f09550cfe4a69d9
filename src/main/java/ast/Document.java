package ast;

import visitor.NodeVisitor;

/**
 * The root node of a document.
 */
public class Document extends Block {

    /**
     * Casts to NodeVisitor; any other Visitor throws ClassCastException here.
     */
    @Override
    public void accept(Visitor visitor) {
        ((NodeVisitor)visitor).visit(this);
    }
}
