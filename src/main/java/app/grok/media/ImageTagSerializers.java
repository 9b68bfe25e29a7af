/*
 * Returns the shared ConversationModel instance as the serializer for image tags.
 */
package app.grok.media;

import kotlinx.serialization.KSerializer;

public final class ImageTagSerializers {
    public final KSerializer serializer() {
        return ConversationModel.INSTANCE;
    }
}
