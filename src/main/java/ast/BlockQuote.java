/*
 * Block quote node; accept casts the visitor to NodeVisitor to dispatch.
 */
package ast;

import visitor.NodeVisitor;

/**
 * A block quote node.
 */
public class BlockQuote extends Block {

    @Override
    public void accept(Visitor visitor) {
        ((NodeVisitor)visitor).visit(this);
    }
}
