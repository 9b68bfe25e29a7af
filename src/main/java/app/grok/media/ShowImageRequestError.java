/*
 * Wraps one ImageRequestError as a value object whose equality, hash and text all come from that
 * single field.
 */
package app.grok.media;

public final class ShowImageRequestError {
    public final ImageRequestError error;

    public ShowImageRequestError(ImageRequestError error) {
        this.error = error;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowImageRequestError)) {
            return false;
        }
        // Compares with ==, so two wrappers are equal only when they hold the identical error
        // object.
        return this.error == ((ShowImageRequestError) obj).error;
    }

    public final int hashCode() {
        // Dereferences error, so a null error makes hashCode throw NullPointerException.
        return this.error.hashCode();
    }

    public final String toString() {
        return "ShowImageRequestError(error=" + this.error + ")";
    }
}
