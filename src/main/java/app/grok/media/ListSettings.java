/*
 * Immutable setting holding one useHd flag, built either directly or by deserialization, where a
 * bit mask records whether the field was present.
 */
package app.grok.media;

import util.ComposerHelper;

import kotlinx.serialization.Serializable;
import Hh.z0_2;

@Serializable
public final class ListSettings {
    public static final HdVideoOptionCompanion Companion = new HdVideoOptionCompanion();
    public final boolean useHd;

    // Deserialization constructor: bit 0 of seenFields marks useHd as present.
    public ListSettings(int seenFields, boolean useHd) {
        // Only bit 0 is checked: mask 1 or 3 sets useHd, while mask 0 or 2 takes the else branch.
        if (1 == (seenFields & 1)) {
            this.useHd = useHd;
        } else {
            z0_2.d(seenFields, 1, HdVideoOptionSerializer.INSTANCE.getDescriptor());
            // If z0_2.d returns, throw null raises a NullPointerException, so no instance is ever
            // built without useHd.
            throw null;
        }
    }

    public ListSettings(boolean useHd) {
        this.useHd = useHd;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListSettings)) {
            return false;
        }
        return this.useHd == ((ListSettings) obj).useHd;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.useHd);
    }

    public final String toString() {
        // Prints as HdVideoOption(useHd=...) rather than the class name.
        return ComposerHelper.appendBooleanString(new StringBuilder("HdVideoOption(useHd="), this.useHd, ")");
    }
}
