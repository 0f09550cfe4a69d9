/*
 * Raw HTML block node whose literal holds the markup; dispatched through NodeVisitor.
 */
package ast;

import visitor.NodeVisitor;

/**
 * A HTML block node.
 */
public class HtmlBlock extends Block {

    public String literal;

    @Override
    public void accept(Visitor visitor) {
        ((NodeVisitor)visitor).visit(this);
    }
}
