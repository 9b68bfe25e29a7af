/*
 * Singleton InjectionE subtype exposed as INSTANCE whose equals, hashCode and toString ignore
 * identity: type alone decides equality.
 */
package com.x.thrift.onboarding.injections.thriftjava;

import injectionserializers.SerializerSupplier;

import serialization.Serializable2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

@Serializable2
public final class UnknownInjectionE extends InjectionE
{
    public static final UnknownInjectionE INSTANCE = new UnknownInjectionE();
    /**
     * Hides InjectionE's delegate; under PUBLICATION, threads racing on the first serializer()
     * call may each run SerializerSupplier(12), yet all get the first stored value.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(12));
    
    @Override
    public final boolean equals(final Object other) {
        // Passes for any UnknownInjectionE, including instances other than INSTANCE.
        return this == other || other instanceof UnknownInjectionE;
    }
    
    @Override
    public final int hashCode() {
        return -1905719036;
    }
    
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }
    
    @Override
    public final String toString() {
        return "Unknown";
    }
}
