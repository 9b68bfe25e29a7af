/*
 * Returns StylingRangeSerializer.INSTANCE rather than constructing a serializer per call.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class StylingRangeCompanion {
    public final KSerializer serializer() {
        return StylingRangeSerializer.INSTANCE;
    }
}
