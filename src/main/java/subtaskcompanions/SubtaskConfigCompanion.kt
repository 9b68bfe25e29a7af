package subtaskcompanions

import com.x.thrift.onboarding.task.service.subtask_configs.thriftjava.SubtaskConfig
import kotlinx.serialization.KSerializer

/** Companion of SubtaskConfig: hands out the sealed serializer cached on the class. */
class SubtaskConfigCompanion {
    @Suppress("UNCHECKED_CAST")
    fun serializer(): KSerializer<SubtaskConfig> =
        (SubtaskConfig.`$cachedSerializer$delegate` as Lazy<*>).value as KSerializer<SubtaskConfig>
}
