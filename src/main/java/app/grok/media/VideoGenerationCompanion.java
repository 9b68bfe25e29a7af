/*
 * Returns the shared VideoPromptSerializer instance as the serializer for video generation.
 */
package app.grok.media;

import kotlinx.serialization.KSerializer;

public final class VideoGenerationCompanion {
    public final KSerializer serializer() {
        return VideoPromptSerializer.INSTANCE;
    }
}
