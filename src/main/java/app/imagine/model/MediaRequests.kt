package app.imagine.model

import app.media.EntryOrigin
import app.media.model.PromptSpec

/** A request the media action handler runs on one container. */
sealed interface MediaRequest

/** A new generation from [prompt]; [source] is the media it starts from, if any. */
data class RemixRequest(val prompt: PromptSpec, val source: Any?) : MediaRequest

data object LikeRequest : MediaRequest

data object UnlikeRequest : MediaRequest

data object ShareRequest : MediaRequest

/** Save the media to the device. */
data object DownloadRequest : MediaRequest

data object ReportRequest : MediaRequest

/** Open the media in the editor. */
data object EditRequest : MediaRequest

/** Share to [destination]. */
data class DestinationRequest(val destination: Any) : MediaRequest

/** Run the confirmed [action] on [target]. */
data class ConfirmRequest(val action: Any, val target: PendingTarget) : MediaRequest

/** The container an action waits on, and where it was raised. */
data class PendingTarget(val containerId: String, val origin: EntryOrigin)

/** [request] on container [containerId], with the container's [snapshot] at that time. */
data class MediaActionCommand(
    val request: MediaRequest,
    val containerId: String,
    val snapshot: Any?,
    val origin: EntryOrigin,
)

/** The container's state to send with a request; it is kept only when [include] is set. */
fun snapshotOf(container: Any, include: Boolean): Any? = if (include) container else null
