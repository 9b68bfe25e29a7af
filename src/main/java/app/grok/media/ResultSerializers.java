/*
 * Returns the shared EditedImageSerializer instance as the serializer for results.
 */
package app.grok.media;

import kotlinx.serialization.KSerializer;

public final class ResultSerializers {
    public final KSerializer serializer() {
        return EditedImageSerializer.INSTANCE;
    }
}
