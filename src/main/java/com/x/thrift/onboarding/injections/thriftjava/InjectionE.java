/*
 * Abstract serializable base extended by UnknownInjectionE, keeping a static InjectionECompanion
 * and a lazy delegate whose serializer SerializerSupplier(11) builds once, when first requested.
 */
package com.x.thrift.onboarding.injections.thriftjava;

import injectionserializers.InjectionECompanion;
import injectionserializers.SerializerSupplier;

import serialization.Serializable2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable2
public abstract class InjectionE
{
    public static final InjectionECompanion Companion = new InjectionECompanion();
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerSupplier(11));
}
