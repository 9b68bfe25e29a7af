/*
 * A downloadable font set for some scripts: the font description file and the Unicode blocks it
 * covers.
 */
package util;

public interface FontProvider {
    Object getSelf();

    String getFontPath();

    Character.UnicodeBlock[] getUnicodeBlocks();
}
