package com.x.thrift.onboarding.task.service.subtask_configs.thriftjava;

import subtaskserializers.SerializerFactory;

import serialization.Serializable2;

import subtaskcompanions.SubtaskConfigCompanion;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable2
public abstract class SubtaskConfig
{
    public static final SubtaskConfigCompanion Companion = new SubtaskConfigCompanion();
    /**
     * Created on first access; concurrent first calls may build it twice, but only one value wins.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(18));
}
