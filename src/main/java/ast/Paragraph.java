/*
 * Paragraph node; accept casts the visitor to NodeVisitor to dispatch.
 */
package ast;

import visitor.NodeVisitor;

/**
 * A paragraph node.
 */
public class Paragraph extends Node {

    @Override
    public void accept(Visitor visitor) {
        ((NodeVisitor)visitor).visit(this);
    }
}
