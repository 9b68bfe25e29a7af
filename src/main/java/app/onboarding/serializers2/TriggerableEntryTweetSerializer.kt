package app.onboarding.serializers2

import com.x.thrift.onboarding.task.service.thriftjava.TriggerableEntry
import kotlinx.serialization.KSerializer

/** Serializer of the Tweet case of TriggerableEntry. */
object TriggerableEntryTweetSerializer : KSerializer<TriggerableEntry.Tweet> by TriggerableEntry.Tweet.serializer()
