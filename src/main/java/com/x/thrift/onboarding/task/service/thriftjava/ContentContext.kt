package com.x.thrift.onboarding.task.service.thriftjava

import kotlinx.serialization.Serializable

/** The content a reactive prompt is about. */
@Serializable
sealed class ContentContext {
    /** A prompt to follow the author of content the user just engaged with. */
    @Serializable
    data class ContextualFollowPromptContext(val userId: Long) : ContentContext()

    /** An action taken on a focused timeline. */
    @Serializable
    data class FocusedTimelineActionContext(val timelineId: String) : ContentContext()

    /** An action on a tweet. */
    @Serializable
    data class TweetContext(val tweetId: Long, val tweetActionType: TweetActionType? = null) : ContentContext()

    /** An action on a user. */
    @Serializable
    data class UserContext(val userId: Long, val userActionType: UserActionType? = null) : ContentContext()

    @Serializable
    data object Unknown : ContentContext()
}
