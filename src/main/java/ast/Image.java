/*
 * Image node holding a destination and a title, dispatched through NodeVisitor, with describe
 * feeding Node.toString.
 */
package ast;

import visitor.NodeVisitor;

/**
 * An image node.
 */
public class Image extends Node {

    public String destination;
    public String title;

    public Image() {
    }

    public Image(String destination, String title) {
        this.destination = destination;
        this.title = title;
    }

    @Override
    public void accept(Visitor visitor) {
        ((NodeVisitor)visitor).visit(this);
    }

    @Override
    public String describe() {
        // For destination "a.png" and no title this gives "destination=a.png, title=null", because
        // StringBuilder appends null as "null".
        return new StringBuilder("destination=").append(destination).append(", title=").append(title).toString();
    }
}
