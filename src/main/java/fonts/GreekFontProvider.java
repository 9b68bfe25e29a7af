/*
 * Supplies the Greek font resource path and the two Unicode blocks it covers, Greek and Greek
 * Extended.
 */
package fonts;

import util.FontProvider;

public class GreekFontProvider implements FontProvider {
    @Override
    public Object getSelf() {
        return this;
    }

    @Override
    public String getFontPath() {
        return "fonts/language_greek.xml";
    }

    @Override
    public Character.UnicodeBlock[] getUnicodeBlocks() {
        // A new array is built on each call, so a caller that changes it affects no other caller.
        return new Character.UnicodeBlock[]{Character.UnicodeBlock.GREEK, Character.UnicodeBlock.GREEK_EXTENDED};
    }
}
