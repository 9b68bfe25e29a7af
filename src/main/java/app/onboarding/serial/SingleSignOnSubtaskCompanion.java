/*
 * Returns SingleSignOnSubtaskSerializer.INSTANCE rather than creating a serializer per call.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SingleSignOnSubtaskCompanion {
    public final KSerializer serializer() {
        return SingleSignOnSubtaskSerializer.INSTANCE;
    }
}
