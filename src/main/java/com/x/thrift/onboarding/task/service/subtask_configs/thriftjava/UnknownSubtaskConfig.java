/*
 * Stateless singleton subtype of SubtaskConfig exposed as INSTANCE, equal to any other
 * UnknownSubtaskConfig and printed as "Unknown".
 */
package com.x.thrift.onboarding.task.service.subtask_configs.thriftjava;

import subtaskserializers.SerializerFactory;

import serialization.Serializable2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

@Serializable2
public final class UnknownSubtaskConfig extends SubtaskConfig
{
    public static final UnknownSubtaskConfig INSTANCE = new UnknownSubtaskConfig();
    /**
     * Shadows SubtaskConfig's delegate, so serializer() gets the SerializerFactory(19) result;
     * with PUBLICATION, racing first calls may each run the factory, but all receive the first
     * stored value.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(19));
    
    @Override
    public final boolean equals(final Object other) {
        return this == other || other instanceof UnknownSubtaskConfig;
    }
    
    @Override
    public final int hashCode() {
        return 1389362184;
    }
    
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }
    
    @Override
    public final String toString() {
        return "Unknown";
    }
}
