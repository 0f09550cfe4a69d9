/*
 * Text node carrying its string in literal, dispatched through NodeVisitor, with describe feeding
 * Node.toString.
 */
package ast;

import visitor.NodeVisitor;

/**
 * A text node.
 */
public class Text extends Node {

    public String literal;

    public Text() {
    }

    public Text(String literal) {
        this.literal = literal;
    }

    @Override
    public void accept(Visitor visitor) {
        ((NodeVisitor)visitor).visit(this);
    }

    @Override
    public String describe() {
        // For literal "hi" this gives "literal=hi", and for a null literal "literal=null".
        return new StringBuilder("literal=").append(literal).toString();
    }
}
