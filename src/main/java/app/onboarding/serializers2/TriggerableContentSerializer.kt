package app.onboarding.serializers2

import com.x.thrift.onboarding.task.service.thriftjava.TriggerableEntry
import kotlinx.serialization.KSerializer

/** Serializer of one item of triggerable content: a triggerable entry, in the sealed form. */
object TriggerableContentSerializer : KSerializer<TriggerableEntry> by TriggerableEntry.serializer()
