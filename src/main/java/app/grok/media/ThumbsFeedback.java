/*
 * Share-action event that carries one VoteDirection, compared, hashed and printed from that value.
 */
package app.grok.media;

public final class ThumbsFeedback implements ShareAction {
    public final VoteDirection type;

    public ThumbsFeedback(VoteDirection voteDirection) {
        this.type = voteDirection;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThumbsFeedback)) {
            return false;
        }
        // Compares with !=, so two events match only when they hold the identical VoteDirection
        // object.
        if (this.type != ((ThumbsFeedback) obj).type) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Dereferences type, so a null direction makes hashCode throw NullPointerException.
        return this.type.hashCode();
    }

    public final String toString() {
        return "ThumbsFeedback(type=" + this.type + ")";
    }
}
