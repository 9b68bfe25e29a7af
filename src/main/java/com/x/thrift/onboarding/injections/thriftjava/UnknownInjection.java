/*
 * Singleton placeholder subtype of Injection reached through INSTANCE: all instances are equal,
 * share one fixed hash and print as "Unknown".
 */
package com.x.thrift.onboarding.injections.thriftjava;

import injectionserializers.SerializerFactory;

import serialization.Serializable2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

@Serializable2
public final class UnknownInjection extends Injection
{
    public static final UnknownInjection INSTANCE = new UnknownInjection();
    /**
     * Hides Injection's same-named field, so serializer() below returns the value from
     * SerializerFactory(9), built once on first call.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(9));
    
    @Override
    public final boolean equals(final Object other) {
        return this == other || other instanceof UnknownInjection;
    }
    
    @Override
    public final int hashCode() {
        // A constant hash stays consistent with equals, which treats all instances alike.
        return 1397195714;
    }
    
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }
    
    @Override
    public final String toString() {
        return "Unknown";
    }
}
