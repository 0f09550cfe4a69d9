package ast;

/**
 * A block-level node: the document, headings, lists, quotes and code blocks.
 */
public abstract class Block extends Node {
}
