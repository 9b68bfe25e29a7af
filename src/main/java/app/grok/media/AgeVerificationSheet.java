/*
 * UI state that holds the PendingAction awaiting age verification and exposes it through the
 * AgeVerificationContract getter that ActionRequirementUiState requires.
 */
package app.grok.media;

public final class AgeVerificationSheet implements ActionRequirementUiState {
    public final PendingAction pendingAction;

    public AgeVerificationSheet(PendingAction pendingAction) {
        this.pendingAction = pendingAction;
    }

    @Override
    public final AgeVerificationContract getPendingAction() {
        return this.pendingAction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgeVerificationSheet)) {
            return false;
        }
        // Equality delegates to PendingAction.equals, so it follows whatever that type defines; a
        // null pendingAction would throw here and in hashCode.
        if (!this.pendingAction.equals(((AgeVerificationSheet) obj).pendingAction)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.pendingAction.hashCode();
    }

    public final String toString() {
        return "AgeVerificationSheet(pendingAction=" + this.pendingAction + ")";
    }
}
