/*
 * Abstract serializable root for subtask configs, with a Companion and a lazily built serializer
 * from SerializerFactory(18). Two nested cases wrap a raw JsonObject: each compares, hashes and
 * prints by that object and hands out a serializer held in SubtaskConfigCaseSerializers, while
 * UnknownSubtaskConfig extends the same base.
 */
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
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(18));

    /** The config of a generic subtask, kept as the JSON object it arrived as. */
    public static final class GenericSubtaskConfig extends SubtaskConfig {
        /**
         * Must be non-null: equals and hashCode call methods on it without a check.
         */
        public final kotlinx.serialization.json.JsonObject json;

        public GenericSubtaskConfig(kotlinx.serialization.json.JsonObject json) {
            this.json = json;
        }

        /**
         * Static, so callers reach it as GenericSubtaskConfig.serializer(); the instance comes
         * from SubtaskConfigCaseSerializers.generic and is not built here.
         */
        public static kotlinx.serialization.KSerializer<GenericSubtaskConfig> serializer() {
            return onboarding.subtaskconfigs.SubtaskConfigCaseSerializers.generic;
        }

        @Override
        public boolean equals(Object other) {
            // An instanceof test on a final class plus JsonObject equality, so two configs with
            // identical JSON are equal even when built separately.
            return this == other || (other instanceof GenericSubtaskConfig && json.equals(((GenericSubtaskConfig) other).json));
        }

        @Override
        public int hashCode() {
            return json.hashCode();
        }

        @Override
        public String toString() {
            return "GenericSubtaskConfig(json=" + json + ")";
        }
    }

    /** The config of a survey choice selection subtask, kept as the JSON object it arrived as. */
    public static final class SurveyChoiceSelectionSubtask extends SubtaskConfig {
        /**
         * Same non-null rule as GenericSubtaskConfig.json.
         */
        public final kotlinx.serialization.json.JsonObject json;

        public SurveyChoiceSelectionSubtask(kotlinx.serialization.json.JsonObject json) {
            this.json = json;
        }

        public static kotlinx.serialization.KSerializer<SurveyChoiceSelectionSubtask> serializer() {
            return onboarding.subtaskconfigs.SubtaskConfigCaseSerializers.surveyChoiceSelection;
        }

        @Override
        public boolean equals(Object other) {
            // Never equal to a GenericSubtaskConfig with the same JSON, since the instanceof test
            // is on this class.
            return this == other || (other instanceof SurveyChoiceSelectionSubtask && json.equals(((SurveyChoiceSelectionSubtask) other).json));
        }

        @Override
        public int hashCode() {
            return json.hashCode();
        }

        @Override
        public String toString() {
            return "SurveyChoiceSelectionSubtask(json=" + json + ")";
        }
    }
}
