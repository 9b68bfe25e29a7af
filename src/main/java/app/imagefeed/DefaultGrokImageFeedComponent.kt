package app.imagefeed

import results.ApiResult

/** The feed component under the name its log lines use. */
internal typealias DefaultGrokImageFeedComponent = ImagineFeedComponent

/** The error of a failed result, null for a success. */
internal fun <E> ApiResult<*, E>.errorOrNull(): E? = exceptionOrNull()

/** The post that the main media shows: its image with the prompt. */
internal val app.grok.media.MainMedia.post: app.content.ImageWithPrompt
    get() = imageWithPrompt
