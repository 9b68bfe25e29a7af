package app.media.actions

import app.content.MediaPostId

/** The media action handler of the second media graph, as its action lambdas know it. */
typealias MediaViewModel = media.MediaActionHandlerV2

/** What went wrong in a media action, for the message the screen shows. */
enum class MediaError {
    VIDEO_DOWNLOAD_FAILED,
}

/** Show the message of [error]. */
data class ShowError(val error: MediaError) : MediaActionEvent

/** The prompt typed for the media of [mediaPostId] was cleared. */
data class PromptCleared(val mediaPostId: MediaPostId) : MediaActionEvent
