/*
 * Immutable menu item that carries one liked flag, with equality, hash and text all derived from
 * that flag.
 */
package app.grok.media;

import util.ComposerHelper;

public final class MenuToggle implements MenuItem2 {
    public final boolean isLiked;

    public MenuToggle(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuToggle)) {
            return false;
        }
        return this.isLiked == ((MenuToggle) obj).isLiked;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isLiked);
    }

    /**
     * The text starts with Heart rather than the class name, so a liked item prints as
     * Heart(isLiked=true).
     */
    public final String toString() {
        return ComposerHelper.appendBooleanString(new StringBuilder("Heart(isLiked="), this.isLiked, ")");
    }
}
