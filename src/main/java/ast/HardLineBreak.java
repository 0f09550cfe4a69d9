/*
 * Hard line break node; its String constructor keeps no state, and accept dispatches through
 * NodeVisitor.
 */
package ast;

import visitor.NodeVisitor;

/**
 * A hard line break node.
 */
public class HardLineBreak extends Node {

    @Override
    public void accept(Visitor visitor) {
        ((NodeVisitor)visitor).visit(this);
    }

    public HardLineBreak() {
    }

    public HardLineBreak(String text) {
    }
}
