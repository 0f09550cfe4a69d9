package ast;

/**
 * A node opened and closed by delimiter characters, such as emphasis or a list marker.
 */
public abstract class Delimiter extends Node {
}
