/*
 * Stateless GenerationError singleton for an upscale failure that hands out its KSerializer from a
 * lazily built, shared value.
 */
package app.grok.media;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;

@Serializable
public final class UpscaleFailure implements GenerationError {
    public static final UpscaleFailure INSTANCE = new UpscaleFailure();
    /**
     * PUBLICATION mode lets several threads run the LazySerializerFactory at once, but every
     * caller then reads the first value that was stored.
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(7));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any UpscaleFailure counts as equal, so a second instance still matches INSTANCE.
        if (obj instanceof UpscaleFailure) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // A fixed hash keeps hashCode consistent with an equals that treats all instances alike.
        return -361010892;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    public final String toString() {
        return "UpscaleFailure";
    }
}
