/*
 * Abstract serializable base of UnknownInjectionF; the delegate is typed Object, so a reader must
 * cast it to Lazy, as the subclass does with its own field, before SerializerSupplierB(3) yields a
 * serializer.
 */
package com.x.thrift.onboarding.injections.thriftjava;

import injectionserializers.InjectionFCompanion;
import injectionserializers.SerializerSupplierB;

import serialization.Serializable2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable2
public abstract class InjectionF
{
    public static final InjectionFCompanion Companion = new InjectionFCompanion();
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplierB(3));
}
