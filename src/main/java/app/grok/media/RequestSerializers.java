/*
 * Returns the shared ImageEditSerializer instance as the serializer for requests.
 */
package app.grok.media;

import kotlinx.serialization.KSerializer;

public final class RequestSerializers {
    public final KSerializer serializer() {
        return ImageEditSerializer.INSTANCE;
    }
}
