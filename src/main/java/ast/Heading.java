/*
 * Heading node whose level field holds its depth; dispatched through NodeVisitor.
 */
package ast;

import visitor.NodeVisitor;

/**
 * A heading node.
 */
public class Heading extends Block {

    public int level;

    @Override
    public void accept(Visitor visitor) {
        ((NodeVisitor)visitor).visit(this);
    }
}
