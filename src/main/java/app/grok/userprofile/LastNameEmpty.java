/*
 * Singleton error value for an empty last name, matched by equals in the error-message collector.
 */
package app.grok.userprofile;

public final class LastNameEmpty implements ProfileError {
    public static final LastNameEmpty instance = new LastNameEmpty();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LastNameEmpty)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 580311380;
    }

    @Override
    public final String toString() {
        return "LastNameEmpty";
    }
}
