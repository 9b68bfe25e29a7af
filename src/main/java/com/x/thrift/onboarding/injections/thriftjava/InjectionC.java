/*
 * Abstract serializable base for UnknownInjectionC: the static lazy delegate exists from class
 * load, but SerializerFactory(26) only runs when its value is first read.
 */
package com.x.thrift.onboarding.injections.thriftjava;

import injectionserializers.InjectionCCompanion;
import injectionserializers.SerializerFactory;

import serialization.Serializable2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable2
public abstract class InjectionC
{
    public static final InjectionCCompanion Companion = new InjectionCCompanion();
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(26));
}
