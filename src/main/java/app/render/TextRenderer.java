/*
 * Defines one call that renders a MarkupNode by appending to a StringBuilder.
 */
package app.render;

import app.markup.MarkupNode;

public interface TextRenderer {
    void render(MarkupNode node, StringBuilder out, boolean collapseWhitespace);
}
