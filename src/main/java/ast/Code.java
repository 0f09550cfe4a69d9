/*
 * Inline code node carrying its text in literal, dispatched through NodeVisitor.
 */
package ast;

import visitor.NodeVisitor;

/**
 * A code node.
 */
public class Code extends Node {

    public String literal;

    @Override
    public void accept(Visitor visitor) {
        ((NodeVisitor)visitor).visit(this);
    }
}
