/*
 * Returns a serializer chosen by the integer x each time it is invoked as a no-argument function.
 * Indexes 0 through 28 have explicit branches, several of which share one result shape, and every
 * other value falls through to a default. The only state is the immutable x and nothing is cached,
 * so builder calls such as ListSerializer make a new instance on each invoke. The result is typed
 * Any because one branch yields Unit rather than a serializer.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package onboarding.serializers

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

// Creates the serializers behind the models' lazily built child serializers, selected by x.
class SerializerFactory(val x: Int) : kotlin.jvm.functions.Function0<Any> {
  /**
   * Any x outside 0..28, negatives included, reaches else; for example x = 29 or x = -1 yields a
   * serializer for a String-keyed map of String lists.
   */
  override fun invoke() = when (x) {
    0 -> ListSerializer(onboarding.subtasks.SubtaskEntrySerializer)
    1 -> com.x.thrift.onboarding.task.service.flows.thriftjava.SubtaskBackNavigationType.serializer()
    // Cases 1 and 2 both target SubtaskBackNavigationType: case 1 asks the enum for its own
    // serializer, while case 2 builds one from the serial name and the values() array, whose order
    // sets the element order.
    2 -> kotlinx.serialization.internal.createSimpleEnumSerializer("com.x.thrift.onboarding.task.service.flows.thriftjava.SubtaskBackNavigationType", com.x.thrift.onboarding.task.service.flows.thriftjava.SubtaskBackNavigationType.values())
    3 -> ListSerializer(com.x.thrift.onboarding.task.service.subtask_configs.thriftjava.SubtaskConfig.Companion.serializer())
    4 -> ListSerializer(com.x.thrift.onboarding.task.service.flows.thriftjava.SubtaskInput.serializer())
    5 -> MapSerializer(String.serializer(), Hh.N_2.a)
    6 -> ListSerializer(TaskResponseEntrySerializer)
    // The two arrays pair by position, so the subclass at index i uses the serializer at index i,
    // and an added subclass needs its serializer at the same index in the other array. The quoted
    // serial names, not the Kotlin class names, appear in encoded data, so editing a string
    // changes the format. UnknownPreset alone uses a custom serializer instead of an
    // ObjectSerializer.
    7 -> kotlinx.serialization.SealedClassSerializer("ai.x.grok.history.settings.customize.GrokCustomizationPresetType", app.grok.customize.ResponseStyle::class, arrayOf(
        app.grok.customize.ConcisePresetType::class,
        app.grok.customize.CustomStyle::class,
        app.grok.customize.FormalStyle::class,
        app.grok.customize.SocraticStyle::class,
        app.grok.customize.UnknownPreset::class
    ), arrayOf<kotlinx.serialization.KSerializer<out app.grok.customize.ResponseStyle>>(
        kotlinx.serialization.internal.ObjectSerializer("ai.x.grok.history.settings.customize.GrokCustomizationPresetType.Concise", app.grok.customize.ConcisePresetType.INSTANCE),
        kotlinx.serialization.internal.ObjectSerializer("ai.x.grok.history.settings.customize.GrokCustomizationPresetType.Custom", app.grok.customize.CustomStyle.INSTANCE),
        kotlinx.serialization.internal.ObjectSerializer("ai.x.grok.history.settings.customize.GrokCustomizationPresetType.Formal", app.grok.customize.FormalStyle.INSTANCE),
        kotlinx.serialization.internal.ObjectSerializer("ai.x.grok.history.settings.customize.GrokCustomizationPresetType.Socratic", app.grok.customize.SocraticStyle.INSTANCE),
        app.grok.customize.UnknownPresetSerializer
    ))
    // Cases 8 to 11 rebuild the object serializers embedded in case 7, and their names must match
    // those strings for standalone and nested encodings to agree.
    8 -> kotlinx.serialization.internal.ObjectSerializer("ai.x.grok.history.settings.customize.GrokCustomizationPresetType.Concise", app.grok.customize.ConcisePresetType.INSTANCE)
    9 -> kotlinx.serialization.internal.ObjectSerializer("ai.x.grok.history.settings.customize.GrokCustomizationPresetType.Custom", app.grok.customize.CustomStyle.INSTANCE)
    10 -> kotlinx.serialization.internal.ObjectSerializer("ai.x.grok.history.settings.customize.GrokCustomizationPresetType.Formal", app.grok.customize.FormalStyle.INSTANCE)
    11 -> kotlinx.serialization.internal.ObjectSerializer("ai.x.grok.history.settings.customize.GrokCustomizationPresetType.Socratic", app.grok.customize.SocraticStyle.INSTANCE)
    12 -> ListSerializer(app.grok.customize.InternalPresetSerializer)
    13 -> ListSerializer(String.serializer())
    // Cases 14 to 17 return the same list shape, with a new instance per call.
    14 -> ListSerializer(Hh.U_2.a)
    15 -> ListSerializer(Hh.U_2.a)
    16 -> ListSerializer(Hh.U_2.a)
    17 -> ListSerializer(Hh.U_2.a)
    // Both arrays follow class-name order; the unknown case is an object encoded under the
    // SubtaskConfig.Unknown serial name that case 19 also uses.
    18 -> kotlinx.serialization.SealedClassSerializer("com.x.thrift.onboarding.task.service.subtask_configs.thriftjava.SubtaskConfig", com.x.thrift.onboarding.task.service.subtask_configs.thriftjava.SubtaskConfig::class, arrayOf(
        com.x.thrift.onboarding.task.service.subtask_configs.thriftjava.SubtaskConfig.GenericSubtaskConfig::class,
        com.x.thrift.onboarding.task.service.subtask_configs.thriftjava.SubtaskConfig.SurveyChoiceSelectionSubtask::class,
        com.x.thrift.onboarding.task.service.subtask_configs.thriftjava.UnknownSubtaskConfig::class
    ), arrayOf<kotlinx.serialization.KSerializer<out com.x.thrift.onboarding.task.service.subtask_configs.thriftjava.SubtaskConfig>>(
        com.x.thrift.onboarding.task.service.subtask_configs.thriftjava.SubtaskConfig.GenericSubtaskConfig.serializer(),
        com.x.thrift.onboarding.task.service.subtask_configs.thriftjava.SubtaskConfig.SurveyChoiceSelectionSubtask.serializer(),
        kotlinx.serialization.internal.ObjectSerializer("com.x.thrift.onboarding.task.service.subtask_configs.thriftjava.SubtaskConfig.Unknown", com.x.thrift.onboarding.task.service.subtask_configs.thriftjava.UnknownSubtaskConfig.INSTANCE)
    ))
    19 -> kotlinx.serialization.internal.ObjectSerializer("com.x.thrift.onboarding.task.service.subtask_configs.thriftjava.SubtaskConfig.Unknown", com.x.thrift.onboarding.task.service.subtask_configs.thriftjava.UnknownSubtaskConfig.INSTANCE)
    20 -> ListSerializer(onboarding.subtaskconfigs.SurveyChoiceSelectionEntrySerializer)
    // Index 21 yields kotlin.Unit rather than a serializer, which is why invoke is declared to
    // return Any.
    21 -> kotlin.Unit
    // Unknown here is the object ContentContext.Unknown itself, passed with no INSTANCE, and it
    // sits fourth in both arrays; case 23 repeats its serializer.
    22 -> kotlinx.serialization.SealedClassSerializer("com.x.thrift.onboarding.task.service.thriftjava.ContentContext", com.x.thrift.onboarding.task.service.thriftjava.ContentContext::class, arrayOf(
        com.x.thrift.onboarding.task.service.thriftjava.ContentContext.ContextualFollowPromptContext::class,
        com.x.thrift.onboarding.task.service.thriftjava.ContentContext.FocusedTimelineActionContext::class,
        com.x.thrift.onboarding.task.service.thriftjava.ContentContext.TweetContext::class,
        com.x.thrift.onboarding.task.service.thriftjava.ContentContext.Unknown::class,
        com.x.thrift.onboarding.task.service.thriftjava.ContentContext.UserContext::class
    ), arrayOf<kotlinx.serialization.KSerializer<out com.x.thrift.onboarding.task.service.thriftjava.ContentContext>>(
        com.x.thrift.onboarding.task.service.thriftjava.ContentContext.ContextualFollowPromptContext.serializer(),
        com.x.thrift.onboarding.task.service.thriftjava.ContentContext.FocusedTimelineActionContext.serializer(),
        com.x.thrift.onboarding.task.service.thriftjava.ContentContext.TweetContext.serializer(),
        kotlinx.serialization.internal.ObjectSerializer("com.x.thrift.onboarding.task.service.thriftjava.ContentContext.Unknown", com.x.thrift.onboarding.task.service.thriftjava.ContentContext.Unknown),
        com.x.thrift.onboarding.task.service.thriftjava.ContentContext.UserContext.serializer()
    ))
    23 -> kotlinx.serialization.internal.ObjectSerializer("com.x.thrift.onboarding.task.service.thriftjava.ContentContext.Unknown", com.x.thrift.onboarding.task.service.thriftjava.ContentContext.Unknown)
    // Cases 24 to 28 share the list-of-String serializer that case 13 also returns.
    24, 25, 26, 27, 28 -> ListSerializer(String.serializer())
    else -> MapSerializer(String.serializer(), ListSerializer(String.serializer()))
  }
}
