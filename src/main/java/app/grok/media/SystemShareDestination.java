/*
 * Stateless ShareDestination singleton for the system share target, with a KSerializer that is
 * built lazily and then shared.
 */
package app.grok.media;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.serializers.lazy.LazyDescriptorFactory;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;

@Serializable
public final class SystemShareDestination implements ShareDestination {
    public static final SystemShareDestination INSTANCE = new SystemShareDestination();
    /**
     * PUBLICATION mode may run the LazyDescriptorFactory on several racing threads, but every
     * caller receives the first stored serializer.
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyDescriptorFactory(23));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any SystemShareDestination equals any other, so the constant hash stays consistent.
        if (obj instanceof SystemShareDestination) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return 1223428199;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    public final String toString() {
        // Prints More rather than the class name.
        return "More";
    }
}
