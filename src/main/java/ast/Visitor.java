package ast;

/**
 * What Node.accept takes; the nodes call it back through visitor.NodeVisitor.
 */
public interface Visitor {
}
