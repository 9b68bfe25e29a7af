/*
 * Returns the shared ErrorSerializer instance to callers that need its KSerializer.
 */
package app.grok.media;

import kotlinx.serialization.KSerializer;

public final class ErrorCompanion {
    public final KSerializer serializer() {
        return ErrorSerializer.INSTANCE;
    }
}
