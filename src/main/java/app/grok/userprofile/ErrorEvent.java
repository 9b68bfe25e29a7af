/*
 * One-off event asking the profile screen to show the message for a validation error.
 */
package app.grok.userprofile;

public final class ErrorEvent {
    public final ProfileError error;

    public ErrorEvent(ProfileError error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ErrorEvent && error.equals(((ErrorEvent) other).error));
    }

    @Override
    public final int hashCode() {
        return error.hashCode();
    }

    @Override
    public final String toString() {
        return "ErrorEvent(error=" + error + ")";
    }
}
