/*
 * Stateless singleton case of RecentlyDeletedState whose toString reports Loading; its serializer
 * is created lazily, once.
 */
package app.factories;

import annotations.SerializableModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

@SerializableModel
public final class RecentlyDeletedEmpty implements RecentlyDeletedState {
    public static final RecentlyDeletedEmpty INSTANCE = new RecentlyDeletedEmpty();
    /**
     * Built from SerializerLazyInit kind 5 in PUBLICATION mode: concurrent first calls may each
     * build one, but every caller gets the first stored value.
     */
    public static final Object lazySerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerLazyInit(5));

    public boolean equals(Object obj) {
        // Type-based equality keeps any second instance equal to INSTANCE, with the same constant
        // hash.
        return this == obj || (obj instanceof RecentlyDeletedEmpty);
    }

    public int hashCode() {
        return 261331729;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) lazySerializer$delegate).getValue();
    }

    public String toString() {
        return "Loading";
    }
}
