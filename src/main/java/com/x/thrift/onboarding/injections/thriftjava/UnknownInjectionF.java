/*
 * Singleton subtype of InjectionF, held in INSTANCE, whose instances all compare equal, hash to
 * one constant and print as "Unknown".
 */
package com.x.thrift.onboarding.injections.thriftjava;

import injectionserializers.SerializerSupplierB;

import serialization.Serializable2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

@Serializable2
public final class UnknownInjectionF extends InjectionF
{
    public static final UnknownInjectionF INSTANCE = new UnknownInjectionF();
    /**
     * Own delegate, hiding InjectionF's; serializer() reads it, so SerializerSupplierB(4) runs
     * here instead of the parent's SerializerSupplierB(3).
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplierB(4));
    
    @Override
    public final boolean equals(final Object other) {
        return this == other || other instanceof UnknownInjectionF;
    }
    
    @Override
    public final int hashCode() {
        // A constant keeps hashCode consistent with the type-only equals.
        return -2107136379;
    }
    
    public final KSerializer serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }
    
    @Override
    public final String toString() {
        return "Unknown";
    }
}
