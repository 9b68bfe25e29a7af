package app.grok.media;

import kotlinx.serialization.KSerializer;

public final class ImageStateSerializers {
    public final KSerializer serializer() {
        return ImageStateSerializer.INSTANCE;
    }
}
