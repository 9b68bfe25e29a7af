/*
 * Returns the shared ErrorStateSerializer instance to callers that need its KSerializer.
 */
package app.grok.media;

import kotlinx.serialization.KSerializer;

public final class ErrorStateSerializers {
    public final KSerializer serializer() {
        return ErrorStateSerializer.INSTANCE;
    }
}
