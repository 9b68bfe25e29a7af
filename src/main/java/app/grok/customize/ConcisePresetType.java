/*
 * The stateless, singleton concise response style. Every instance of the class counts as equal,
 * its hash is fixed, and its serializer is built once, lazily, then shared.
 */
package app.grok.customize;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import onboarding.serializers.SerializerFactory;

/**
 * Stateless singleton response style for short answers. Equality depends only on the type.
 */
@Serializable
public final class ConcisePresetType implements ResponseStyle.Concise {
    public static final ConcisePresetType INSTANCE = new ConcisePresetType();
    /**
     * In PUBLICATION mode, concurrent first reads may each run the factory, but all of them get
     * the value stored first.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(8));

    @Override
    public final boolean equals(Object obj) {
        // Any instance of the class counts as equal, not only INSTANCE.
        return this == obj || obj instanceof ConcisePresetType;
    }

    @Override
    public final int hashCode() {
        return -1679830331;
    }

    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "Concise";
    }
}
