/*
 * Event carrying the year picked during age verification; equality, hash and text all come from
 * that one int.
 */
package app.grok.media;

import app.ui.ComposeUtilsKt;

public final class OnAgeVerificationYearSelectedAction implements AgeVerificationEvent {
    public final int year;

    public OnAgeVerificationYearSelectedAction(int year) {
        this.year = year;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnAgeVerificationYearSelectedAction)) {
            return false;
        }
        return this.year == ((OnAgeVerificationYearSelectedAction) obj).year;
    }

    public final int hashCode() {
        // Integer.hashCode returns the value itself, so year 2000 hashes to 2000.
        return Integer.hashCode(this.year);
    }

    public final String toString() {
        // Uses the same label as OnAgeVerificationYearSelected, so both event types print alike
        // even though they never compare equal.
        return ComposeUtilsKt.appendIntString(new StringBuilder("OnAgeVerificationYearSelected(year="), this.year, ")");
    }
}
