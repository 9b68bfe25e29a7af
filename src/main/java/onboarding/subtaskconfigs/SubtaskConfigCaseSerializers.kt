/*
 * Keeps two subtask config cases as raw JSON objects, both through the shared JsonKept class.
 * Reading decodes the whole element and wraps it into the case; writing emits the case's object
 * back unchanged. Any non-JSON decoder or encoder makes either direction throw
 * SerializationException.
 */
package onboarding.subtaskconfigs

import com.x.thrift.onboarding.task.service.subtask_configs.thriftjava.SubtaskConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/** Serializers of the subtask config cases that keep their JSON object as it arrived. */
object SubtaskConfigCaseSerializers {
    @JvmField
    val generic: KSerializer<SubtaskConfig.GenericSubtaskConfig> = JsonKept(
        "com.x.thrift.onboarding.task.service.subtask_configs.thriftjava.SubtaskConfig.GenericSubtaskConfig",
        { SubtaskConfig.GenericSubtaskConfig(it) },
        { it.json },
    )

    @JvmField
    val surveyChoiceSelection: KSerializer<SubtaskConfig.SurveyChoiceSelectionSubtask> = JsonKept(
        "com.x.thrift.onboarding.task.service.subtask_configs.thriftjava.SubtaskConfig.SurveyChoiceSelectionSubtask",
        { SubtaskConfig.SurveyChoiceSelectionSubtask(it) },
        { it.json },
    )

    /** Reads and writes the case as a JSON object; only JSON formats carry it. */
    private class JsonKept<T>(
        serialName: String,
        private val wrap: (JsonObject) -> T,
        private val unwrap: (T) -> JsonObject,
    ) : KSerializer<T> {
        // Built with no elements; the serial name is its only content and also names the case in
        // the error messages below.
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor(serialName)

        override fun deserialize(decoder: Decoder): T {
            // The format check comes first, so nothing is consumed from a non-JSON decoder.
            val json = decoder as? JsonDecoder ?: throw SerializationException("${descriptor.serialName} is read from JSON only")
            // A JSON array or primitive is not turned into an empty object; jsonObject fails on
            // it.
            return wrap(json.decodeJsonElement().jsonObject)
        }

        override fun serialize(encoder: Encoder, value: T) {
            val json = encoder as? JsonEncoder ?: throw SerializationException("${descriptor.serialName} is written to JSON only")
            // The object is written as it was read, so unknown fields survive the round trip.
            json.encodeJsonElement(unwrap(value))
        }
    }
}
