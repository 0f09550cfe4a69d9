/*
 * Extends ast.Visitor with one visit overload for each of the twenty node classes imported here,
 * so an implementation handles every kind in its own method. None has a default body, so each
 * implementing class must define all twenty.
 */
package visitor;

import ast.BlockQuote;
import ast.BulletList;
import ast.Code;
import ast.Document;
import ast.Emphasis;
import ast.Entity;
import ast.FencedCodeBlock;
import ast.HardLineBreak;
import ast.Heading;
import ast.HtmlBlock;
import ast.Image;
import ast.Link;
import ast.ListItem;
import ast.ListMarker;
import ast.OrderedList;
import ast.Paragraph;
import ast.SoftLineBreak;
import ast.Strong;
import ast.Text;
import ast.ThematicBreak;
import ast.Visitor;

/**
 * Visits each kind of node in the ast tree; every Node.accept calls the overload for its own type.
 */
public interface NodeVisitor extends Visitor {
    /**
     * Java picks an overload by the argument's static type at compile time, so each accept must
     * pass itself as its own concrete type to reach the matching one.
     */
    void visit(BlockQuote blockQuote);

    void visit(BulletList bulletList);

    void visit(Code code);

    void visit(Document document);

    void visit(Emphasis emphasis);

    void visit(Entity entity);

    void visit(FencedCodeBlock fencedCodeBlock);

    void visit(HardLineBreak hardLineBreak);

    void visit(Heading heading);

    void visit(HtmlBlock htmlBlock);

    void visit(Image image);

    void visit(Link link);

    void visit(ListItem listItem);

    void visit(ListMarker listMarker);

    void visit(OrderedList orderedList);

    void visit(Paragraph paragraph);

    void visit(SoftLineBreak softLineBreak);

    void visit(Strong strong);

    void visit(Text text);

    void visit(ThematicBreak thematicBreak);
}
