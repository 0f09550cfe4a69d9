/*
 * Base tree node that stores its links in public fields: parent, first and last child, and
 * previous and next sibling. appendChild and insertAfter first unlink the node being moved, so it
 * is never linked in two places. toString wraps describe(), which subclasses override to add their
 * fields, and accept is the visitor dispatch hook.
 */
package ast;

/**
 * A node in a document tree.
 */
public abstract class Node {

    public Node parent = null;
    public Node firstChild = null;
    public Node lastChild = null;
    public Node prev = null;
    public Node next = null;

    public void setParent(Node parent) {
        this.parent = parent;
    }

    public Node getParent() {
        return this.parent;
    }

    /**
     * Unlinks child from any old position, then puts it after the current last child, or makes it
     * the first child when this node has no children.
     */
    public void appendChild(Node child) {
        child.unlink();
        child.setParent(this);
        if (this.lastChild != null) {
            this.lastChild.next = child;
            child.prev = this.lastChild;
        } else {
            this.firstChild = child;
        }
        this.lastChild = child;
    }

    /**
     * Places sibling directly after this node under the same parent. When sibling ends up last,
     * the parent's lastChild is updated, which needs this node to have a parent.
     */
    public void insertAfter(Node sibling) {
        sibling.unlink();
        sibling.next = this.next;
        if (sibling.next != null) {
            sibling.next.prev = sibling;
        }
        sibling.prev = this;
        this.next = sibling;
        sibling.parent = this.parent;
        if (sibling.next == null) {

            sibling.parent.lastChild = sibling;
        }
    }

    /**
     * Joins the neighbours over this node, or moves the parent's firstChild or lastChild when it
     * sits at an end, then clears its own links. Its children stay attached to it.
     */
    public void unlink() {
        if (this.prev != null) {
            this.prev.next = this.next;
        } else if (this.parent != null) {
            this.parent.firstChild = this.next;
        }
        if (this.next != null) {
            this.next.prev = this.prev;
        } else if (this.parent != null) {
            this.parent.lastChild = this.prev;
        }
        this.parent = null;
        this.next = null;
        this.prev = null;
    }

    @Override
    public String toString() {
        // Gives e.g. "Text{literal=hi}", or "Paragraph{}" when describe is not overridden.
        return getClass().getSimpleName() + "{" +
                describe() +
                '}';
    }

    public String describe() {
        return "";
    }

    public abstract void accept(Visitor visitor);
}
