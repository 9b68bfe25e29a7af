/*
 * Returns the shared PlaybackSerializer instance to callers that need its KSerializer.
 */
package app.grok.media;

import kotlinx.serialization.KSerializer;

public final class PlaybackSerializers {
    public final KSerializer serializer() {
        return PlaybackSerializer.INSTANCE;
    }
}
