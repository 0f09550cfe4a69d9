/*
 * List marker node holding the marker character and an index, dispatched through NodeVisitor.
 */
package ast;

import visitor.NodeVisitor;

/**
 * A list marker node.
 */
public class ListMarker extends Delimiter {

    public char marker;
    public int index;

    @Override
    public void accept(Visitor visitor) {
        ((NodeVisitor)visitor).visit(this);
    }
}
