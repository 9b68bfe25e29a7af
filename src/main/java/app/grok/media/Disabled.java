/*
 * Immutable ExperimentVariant holding an experiment group id and a default duration; equality
 * needs both ints to match, and the hash combines them.
 */
package app.grok.media;

import app.ui.ComposeUtilsKt;

public final class Disabled implements ExperimentVariant {
    public final int defaultDuration;
    public final int experimentGroupId;

    public Disabled(int experimentGroupId, int defaultDuration) {
        this.experimentGroupId = experimentGroupId;
        this.defaultDuration = defaultDuration;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Disabled)) {
            return false;
        }
        Disabled disabled = (Disabled) obj;
        if (this.experimentGroupId != disabled.experimentGroupId) {
            return false;
        }
        if (this.defaultDuration != disabled.defaultDuration) {
            return false;
        }
        return true;
    }

    @Override
    public final int getExperimentGroupId() {
        return this.experimentGroupId;
    }

    public final int hashCode() {
        // Integer.hashCode returns its argument, so the hash is 31 times the group id plus the
        // duration; ActionResolver.DISABLED, built as Disabled(-1, 6), hashes to 31 times -1 plus
        // 6, which is -25.
        return Integer.hashCode(this.defaultDuration) + (Integer.hashCode(this.experimentGroupId) * 31);
    }

    public final String toString() {
        // Produces text such as Disabled(experimentGroupId=-1, defaultDuration=6).
        return ComposeUtilsKt.appendIntString(new StringBuilder("Disabled(experimentGroupId=").append(this.experimentGroupId).append(", defaultDuration="), this.defaultDuration, ")");
    }
}
