/*
 * Singleton error value for a profile saved without a birthday, matched by equals in the
 * error-message collector.
 */
package app.grok.userprofile;

public final class BirthdayMissing implements ProfileError {
    public static final BirthdayMissing instance = new BirthdayMissing();

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof BirthdayMissing;
    }

    @Override
    public final int hashCode() {
        return 1150476434;
    }

    @Override
    public final String toString() {
        return "BirthdayMissing";
    }
}
