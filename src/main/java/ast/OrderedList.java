/*
 * Ordered list node; accept casts the visitor to NodeVisitor to dispatch.
 */
package ast;

import visitor.NodeVisitor;

/**
 * A ordered list node.
 */
public class OrderedList extends Block {


    @Override
    public void accept(Visitor visitor) {
        ((NodeVisitor)visitor).visit(this);
    }
}
