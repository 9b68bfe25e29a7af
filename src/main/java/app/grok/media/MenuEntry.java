/*
 * Immutable menu item that carries one selected flag, compared, hashed and printed from that flag
 * alone.
 */
package app.grok.media;

import util.ComposerHelper;

public final class MenuEntry implements MenuItem2 {
    public final boolean isSelected;

    public MenuEntry(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuEntry)) {
            return false;
        }
        // Any two entries with the same flag are equal, so an unselected and a selected entry
        // never match.
        return this.isSelected == ((MenuEntry) obj).isSelected;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isSelected);
    }

    public final String toString() {
        // The label is ThumbsDown rather than the class name, so an unselected entry prints
        // ThumbsDown(isSelected=false).
        return ComposerHelper.appendBooleanString(new StringBuilder("ThumbsDown(isSelected="), this.isSelected, ")");
    }
}
