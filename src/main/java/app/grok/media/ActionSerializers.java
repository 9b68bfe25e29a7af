/*
 * Returns the shared ActionSerializer instance to callers that need its KSerializer.
 */
package app.grok.media;

import kotlinx.serialization.KSerializer;

public final class ActionSerializers {
    public final KSerializer serializer() {
        return ActionSerializer.INSTANCE;
    }
}
