/*
 * Bullet list node; accept casts the visitor to NodeVisitor to dispatch.
 */
package ast;

import visitor.NodeVisitor;

/**
 * A bullet list node.
 */
public class BulletList extends Block {

    @Override
    public void accept(Visitor visitor) {
        ((NodeVisitor)visitor).visit(this);
    }
}
