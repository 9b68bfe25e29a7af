/*
 * A node of a parsed markup tree that a TextRenderer writes out as text.
 */
package app.markup;

public interface MarkupNode {
}
