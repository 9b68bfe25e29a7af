/*
 * Stateless ConnectionState singleton for the connecting state that hands out a KSerializer built
 * once on first use.
 */
package app.grok.media;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;

@Serializable
public final class Connecting implements ConnectionState {
    public static final Connecting INSTANCE = new Connecting();
    /**
     * PUBLICATION mode lets the LazySerializerFactory run on racing threads, but every reader sees
     * the first stored result.
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(0));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any Connecting instance equals any other, matching the constant hash.
        if (obj instanceof Connecting) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return -870008195;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    public final String toString() {
        return "Connecting";
    }
}
