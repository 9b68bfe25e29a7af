/*
 * Stateless HiddenState singleton whose KSerializer is created lazily on first use and then
 * shared.
 */
package app.grok.media;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.serializers.lazy.LazyDescriptorFactory;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;

@Serializable
public final class Hidden implements HiddenState {
    public static final Hidden INSTANCE = new Hidden();
    /**
     * PUBLICATION mode lets concurrent first calls run the LazyDescriptorFactory, but all callers
     * then read the single stored result.
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyDescriptorFactory(24));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every Hidden instance is equal, and the constant hash below matches that rule.
        if (obj instanceof Hidden) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return -1390131212;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    public final String toString() {
        return "Hidden";
    }
}
