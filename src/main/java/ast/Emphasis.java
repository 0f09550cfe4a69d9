/*
 * Emphasis node storing its delimiter character, dispatched through NodeVisitor's visit overload.
 */
package ast;

import visitor.NodeVisitor;

/**
 * An emphasis node.
 */
public class Emphasis extends Delimiter {

    public char delimiter;
    @Override
    public void accept(Visitor visitor) {
        ((NodeVisitor)visitor).visit(this);
    }
}
