/*
 * Named entity node with two constructors; the String one stores nothing, and accept dispatches
 * through NodeVisitor.
 */
package ast;

import visitor.NodeVisitor;

/**
 * A named entity node.
 */
public class Entity extends Node {

    @Override
    public void accept(Visitor visitor) {
        ((NodeVisitor)visitor).visit(this);
    }

    public Entity() {
    }

    public Entity(String text) {
    }
}
