/*
 * Returns RichTextSerializer.INSTANCE rather than creating a serializer per call.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class RichTextCompanion {
    public final KSerializer serializer() {
        return RichTextSerializer.INSTANCE;
    }
}
