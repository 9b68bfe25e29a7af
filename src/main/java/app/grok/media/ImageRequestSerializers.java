package app.grok.media;

import kotlinx.serialization.KSerializer;

public final class ImageRequestSerializers {
    public final KSerializer serializer() {
        return ImageRequestSerializer.INSTANCE;
    }
}
