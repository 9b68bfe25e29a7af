/*
 * Immutable menu item holding one selected flag, with equality, hash and text derived only from
 * that flag.
 */
package app.grok.media;

import util.ComposerHelper;

public final class MenuHeader implements MenuItem2 {
    public final boolean isSelected;

    public MenuHeader(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuHeader)) {
            return false;
        }
        // Equal exactly when both flags match; Boolean.hashCode keeps the hash in step with that
        // rule.
        return this.isSelected == ((MenuHeader) obj).isSelected;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isSelected);
    }

    public final String toString() {
        // The label is ThumbsUp rather than the class name, so a selected header prints
        // ThumbsUp(isSelected=true).
        return ComposerHelper.appendBooleanString(new StringBuilder("ThumbsUp(isSelected="), this.isSelected, ")");
    }
}
