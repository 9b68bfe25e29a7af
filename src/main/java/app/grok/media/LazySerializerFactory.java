/*
 * Builds, for its kind, the serializer of one stateless media state singleton; the callers keep
 * the result in a Lazy.
 */
package app.grok.media;

import Hh.e0_2;
import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function0;

/**
 * Each invoke builds a new serializer object, and kind is fixed at construction, so one instance
 * always yields the same singleton's serializer.
 */
public final class LazySerializerFactory implements Function0<Object> {
    public final int kind;

    public LazySerializerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Each case pairs a fully qualified serial name with its singleton and an empty annotation
        // array.
        switch (kind) {
            case 0:
                return new e0_2<>("ai.x.grok.image.api.model.SocketConnectionState.Connecting", Connecting.INSTANCE, new Annotation[0]);
            case 1:
                return new e0_2<>("ai.x.grok.image.api.model.SocketConnectionState.Disconnected", Disconnected.INSTANCE, new Annotation[0]);
            case 7:
                return new e0_2<>("ai.x.grok.image.api.model.VideoGenerationContract.VideoGenerationError.UpscaleFailure", UpscaleFailure.INSTANCE, new Annotation[0]);
            // Kinds other than 0, 1 and 7, such as 2, throw only when invoked, not when the
            // factory is built.
            default:
                throw new IllegalArgumentException("No serializer of kind " + kind);
        }
    }
}
