/*
 * Singleton error value for an empty first name, matched by equals in the error-message collector.
 */
package app.grok.userprofile;

public final class FirstNameEmpty implements ProfileError {
    public static final FirstNameEmpty instance = new FirstNameEmpty();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof FirstNameEmpty;
    }

    @Override
    public final int hashCode() {
        return -1309415115;
    }

    @Override
    public final String toString() {
        return "FirstNameEmpty";
    }
}
