/*
 * Stateless ShareDestination singleton for copying a link, with a KSerializer built lazily and
 * then shared.
 */
package app.grok.media;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import app.serializers.lazy.LazyDescriptorFactory;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.KSerializer;

@Serializable
public final class CopyLinkDestination implements ShareDestination {
    public static final CopyLinkDestination INSTANCE = new CopyLinkDestination();
    /**
     * The LazyDescriptorFactory runs at most until one result is stored; PUBLICATION mode lets
     * racing threads compute it, but all of them get the stored value.
     */
    public static final Object lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new LazyDescriptorFactory(22));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any CopyLinkDestination is equal to any other, which the fixed hash respects.
        if (obj instanceof CopyLinkDestination) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return 1482425633;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer).getValue();
    }

    public final String toString() {
        // Prints CopyLink rather than the class name.
        return "CopyLink";
    }
}
