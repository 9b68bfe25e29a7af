@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package subtaskserializers

import com.x.thrift.onboarding.task.service.subtask_configs.thriftjava.SubtaskConfig
import com.x.thrift.onboarding.task.service.subtask_configs.thriftjava.UnknownSubtaskConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Builds the serializers cached on the subtask config classes, selected by [x]: 18 the sealed
 * SubtaskConfig serializer, 19 (and any other value) the object serializer of its Unknown case.
 */
class SerializerFactory(val x: Int) : Function0<Any> {
    override fun invoke(): Any = when (x) {
        18 -> SealedClassSerializer(
            "com.x.thrift.onboarding.task.service.subtask_configs.thriftjava.SubtaskConfig",
            SubtaskConfig::class,
            arrayOf(UnknownSubtaskConfig::class),
            arrayOf<KSerializer<out SubtaskConfig>>(unknown()),
        )
        else -> unknown()
    }

    // Same serial name as the Unknown entry of the sealed serializer.
    private fun unknown(): KSerializer<UnknownSubtaskConfig> = ObjectSerializer(
        "com.x.thrift.onboarding.task.service.subtask_configs.thriftjava.SubtaskConfig.Unknown",
        UnknownSubtaskConfig.INSTANCE,
    )
}
