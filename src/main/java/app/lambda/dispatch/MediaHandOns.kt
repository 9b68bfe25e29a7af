package app.lambda.dispatch

import app.grok.media.ChildNode
import app.grok.media.GrokMediaContainer
import app.grok.media.ListSettings
import app.grok.media.LocalLikeStateV2
import app.content.MediaPostId

/**
 * The app's media types as [DispatchFunction] calls them: compiled `copy` forms whose last argument
 * is the mask of the fields left as they are, and the names it reads.
 */

/** Whether the HD video option is on ([ListSettings.useHd]). */
val ListSettings.enabled: Boolean get() = useHd

/** The like state with [liked] (nulls dropped) and [unliked]. */
fun LocalLikeStateV2.Companion.create(liked: List<MediaPostId?>, unliked: Set<MediaPostId>): LocalLikeStateV2 =
    LocalLikeStateV2(liked.filterNotNull(), unliked)

/** copy(videos = [videos]) in compiled form: bit 2 of [mask] clear means the videos are set; the other fields stay. */
fun GrokMediaContainer.copy(imagePost: Any?, videos: List<ChildNode>, stableKey: Any?, mask: Int): GrokMediaContainer =
    if (mask and 4 == 0) copy(videos = videos) else this

/** copy(progress = [progress]) in compiled form: bit 6 of [mask] clear means the progress is set; the other fields stay. */
fun ChildNode.copy(videoUrl: Any?, progress: Float, hidden: Boolean, mask: Int): ChildNode =
    if (mask and 0x40 == 0) copy(progress = progress) else this

/** A progress report's progress, from 0 to 1. */
val caldaza.SessionState.state: Float get() = progress
