/*
 * Returns the shared SourceSerializer instance to callers that need its KSerializer.
 */
package app.grok.media;

import kotlinx.serialization.KSerializer;

public final class SourceSerializers {
    public final KSerializer serializer() {
        return SourceSerializer.INSTANCE;
    }
}
