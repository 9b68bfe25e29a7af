/*
 * Returns the shared ImageEditStateSerializer instance for the image edit state.
 */
package app.grok.media;

import kotlinx.serialization.KSerializer;

public final class ImageEditStateCompanion {
    public final KSerializer serializer() {
        return ImageEditStateSerializer.INSTANCE;
    }
}
