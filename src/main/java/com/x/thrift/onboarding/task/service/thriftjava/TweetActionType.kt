package com.x.thrift.onboarding.task.service.thriftjava

import kotlinx.serialization.Serializable

/** Actions on a tweet that can trigger a prompt. */
@Serializable
enum class TweetActionType {
    Like,
    Retweet,
    Reply,
    Bookmark,
    Share,
}
