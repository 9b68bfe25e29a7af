package app.grok.media;

import kotlinx.serialization.KSerializer;

public final class ImageSerializers {
    public final KSerializer serializer() {
        return ImageSerializer.INSTANCE;
    }
}
