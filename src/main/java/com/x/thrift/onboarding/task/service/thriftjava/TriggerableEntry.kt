package com.x.thrift.onboarding.task.service.thriftjava

import kotlinx.serialization.Serializable

/** An entry that can trigger an onboarding prompt. */
@Serializable
sealed class TriggerableEntry {
    @Serializable
    data class Tweet(val tweetId: Long) : TriggerableEntry()

    @Serializable
    data object Unknown : TriggerableEntry()
}
