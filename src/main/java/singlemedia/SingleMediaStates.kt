package singlemedia

import app.grok.media.ChildNode
import app.grok.media.GrokMediaContainer
import imageedit.ImageGenSettings

/** The upload of the lightbox's image, under way while [inProgress]. */
data class ImageGenerationStatus(val inProgress: Boolean)

/** The generation of the lightbox's selected video, under way while [inProgress]. */
data class VideoGenerationStatus(val inProgress: Boolean)

/** The edits of the lightbox's image, one still under way while [inProgress]. */
data class EditGenerationStatus(val inProgress: Boolean)

/** The kind of media that the lightbox shows: its display mode. */
typealias MediaType = app.grok.media.DisplayMode

/** The share dialog's states as the lightbox names them: shown (for the media's url) or not. */
typealias MediaShareState_Ready = app.grok.media.MediaShareSheetState.Visible
typealias MediaShareState_None = app.grok.media.MediaShareSheetState.Hidden

/** The report sheet that the media action handler opened over the lightbox. */
typealias FeedbackSheetState = app.grok.media.FeedbackType

/** The media on the lightbox's screen: the image post or the selected video, of [type]. */
data class SelectedMedia(val type: MediaType, val image: app.grok.media.GrokImagePost?, val video: ChildNode?) {
    val isLiked: Boolean get() = (if (type == MediaType.VIDEO) video?.isLiked else image?.isLiked) == true
}

/**
 * The lightbox's bar over an image or a running generation: drawn for the image [model]'s settings, its controls on
 * while [enabled]; [editing] shows the prompt field of a custom video instead of the actions.
 */
data class PromptBarState(val model: ImageGenSettings, val enabled: Boolean, val editing: Boolean)

/** The lightbox's bar over a video: the video at [url] (null while it is made), started at once when [autoPlay]. */
data class VideoBarState(val url: String?, val autoPlay: Boolean)

/** The video options that the user set: whether videos start playing by themselves. */
data class VideoOptions(val autoPlay: Boolean)

/** One piece of a post: its [kind] ("image", or the mode a video was made in, "text" for text to video). */
data class MediaItem(val kind: String?, val isEdited: Boolean)

/** A post of the lightbox with its [items]. */
data class MediaPost(val items: List<MediaItem>)

/** The lightbox's posts: the container's, whose [current] one holds its image (edited when [edited]) and videos. */
class MediaPosts(private val container: GrokMediaContainer?, private val edited: Boolean) {
    fun current(): MediaPost? = container?.let { posts ->
        MediaPost(listOfNotNull(posts.imagePost?.let { MediaItem("image", edited) }) + posts.videos.map { MediaItem(it.kind, false) })
    }
}
