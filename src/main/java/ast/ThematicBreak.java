/*
 * Thematic break node; accept casts the visitor to NodeVisitor to dispatch.
 */
package ast;

import visitor.NodeVisitor;

/**
 * A thematic break node.
 */
public class ThematicBreak extends Block {

    @Override
    public void accept(Visitor visitor) {
        ((NodeVisitor)visitor).visit(this);
    }
}
