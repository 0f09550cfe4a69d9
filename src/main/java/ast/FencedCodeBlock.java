/*
 * Fenced code block node: fenceChar, fenceLength and fenceIndent describe the fence, info holds
 * the info string and literal the content. It has no logic beyond NodeVisitor dispatch.
 */
package ast;

import visitor.NodeVisitor;

/**
 * A fenced code block node.
 */
public class FencedCodeBlock extends Block {

    public char fenceChar;

    public int fenceLength;

    public int fenceIndent;

    public String info;

    public String literal;

    @Override
    public void accept(Visitor visitor) {
        ((NodeVisitor)visitor).visit(this);
    }
}
