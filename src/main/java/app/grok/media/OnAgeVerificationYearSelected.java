/*
 * Screen content carrying the year picked during age verification; equality, hash and text all
 * derive from that int.
 */
package app.grok.media;

import app.ui.ComposeUtilsKt;

public final class OnAgeVerificationYearSelected implements ScreenContent {
    public final int year;

    public OnAgeVerificationYearSelected(int year) {
        this.year = year;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnAgeVerificationYearSelected)) {
            return false;
        }
        // A match needs both objects to be this class, so an OnAgeVerificationYearSelectedAction
        // with the same year is never equal.
        return this.year == ((OnAgeVerificationYearSelected) obj).year;
    }

    public final int hashCode() {
        // The hash is the year itself, so 1990 hashes to 1990.
        return Integer.hashCode(this.year);
    }

    public final String toString() {
        return ComposeUtilsKt.appendIntString(new StringBuilder("OnAgeVerificationYearSelected(year="), this.year, ")");
    }
}
