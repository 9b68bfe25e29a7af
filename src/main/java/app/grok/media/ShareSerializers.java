/*
 * Returns the shared ShareSerializer instance to callers that need its KSerializer.
 */
package app.grok.media;

import kotlinx.serialization.KSerializer;

public final class ShareSerializers {
    public final KSerializer serializer() {
        return ShareSerializer.INSTANCE;
    }
}
