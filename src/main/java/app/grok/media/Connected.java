/*
 * Stateless ConnectionState singleton for the connected state, with a lazily created KSerializer
 * shared by every caller.
 */
package app.grok.media;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.serializers.lazy.LazyDescriptorFactory;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;

@Serializable
public final class Connected implements ConnectionState {
    public static final Connected INSTANCE = new Connected();
    /**
     * The LazyDescriptorFactory runs on first getValue; PUBLICATION mode allows racing
     * initializers, but all callers then receive the same stored serializer.
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyDescriptorFactory(29));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every Connected instance is equal, and the fixed hash below stays consistent with that.
        if (obj instanceof Connected) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return 1911597732;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    public final String toString() {
        return "Connected";
    }
}
