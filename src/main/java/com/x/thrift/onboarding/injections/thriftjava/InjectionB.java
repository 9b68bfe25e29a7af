/*
 * Abstract serializable base that UnknownInjectionB extends, carrying a ScrollController as
 * Companion and a serializer created by SerializerFactory(13) the first time the lazy delegate is
 * read.
 */
package com.x.thrift.onboarding.injections.thriftjava;

import injectionserializers.ScrollController;
import injectionserializers.SerializerFactory;

import serialization.Serializable2;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable2
public abstract class InjectionB
{
    public static final ScrollController Companion = new ScrollController();
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(13));
}
