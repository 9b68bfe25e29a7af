/*
 * Stateless singleton error case of RecentlyDeletedState, with a serializer built lazily on first
 * request.
 */
package app.factories;

import annotations.SerializableModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

@SerializableModel
public final class RecentlyDeletedErrorState implements RecentlyDeletedState {
    public static final RecentlyDeletedErrorState INSTANCE = new RecentlyDeletedErrorState();
    /**
     * PUBLICATION mode lets racing threads each run the initializer, but only the first result is
     * stored and returned to all of them.
     */
    public static final Object lazySerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLazyInit(4));

    public boolean equals(Object obj) {
        // Equality is by type, so every instance equals every other and shares the constant
        // hashCode.
        return this == obj || (obj instanceof RecentlyDeletedErrorState);
    }

    public int hashCode() {
        return 1155923229;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer$delegate).getValue();
    }

    public String toString() {
        return "Error";
    }
}
