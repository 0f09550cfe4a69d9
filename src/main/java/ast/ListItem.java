package ast;

import visitor.NodeVisitor;

/**
 * A list item node.
 */
public class ListItem extends Block {
    /**
     * Casts to NodeVisitor; any other Visitor throws ClassCastException here.
     */
    @Override
    public void accept(Visitor visitor) {
        ((NodeVisitor)visitor).visit(this);
    }
}
