/*
 * Abstract serializable base for UnknownInjectionD, pairing an InjectionDCompanion with a lazy
 * serializer delegate that SerializerSupplier(9) fills on first access under PUBLICATION mode.
 */
package com.x.thrift.onboarding.injections.thriftjava;

import injectionserializers.InjectionDCompanion;
import injectionserializers.SerializerSupplier;

import serialization.Serializable2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable2
public abstract class InjectionD
{
    public static final InjectionDCompanion Companion = new InjectionDCompanion();
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(9));
}
