/*
 * Stateless ConnectionState singleton for the disconnected state, whose KSerializer is created
 * lazily and then shared.
 */
package app.grok.media;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;

@Serializable
public final class Disconnected implements ConnectionState {
    public static final Disconnected INSTANCE = new Disconnected();
    /**
     * Under PUBLICATION mode concurrent first calls may each run the LazySerializerFactory, but
     * only the first stored result is handed out.
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazySerializerFactory(1));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // All Disconnected instances are equal, so the constant hash never disagrees with equals.
        if (obj instanceof Disconnected) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return -1863709504;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    public final String toString() {
        return "Disconnected";
    }
}
