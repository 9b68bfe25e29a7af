// The image edit screen's state and its parts (app.media2.ComponentsKt's MainScreen, ResultContent and MediaSection) under their merged names.
package R0

import app.content.PostId
import app.grok.media.DisplayMode
import app.grok.media.DisplayModeState
import app.grok.media.UploadComplete
import app.grok.media.UploadInProgress
import app.grok.media.VideoGeneratingState
import app.media.FeedListener

/** The display-mode tabs of the screen: the supported modes and the one shown. */
typealias h2_2 = DisplayModeState

/** The status of the shown image: the upload state of its picked image. */
typealias i3_2 = VideoGeneratingState

/** The image is being uploaded: the status label shows over it. */
typealias g3_2 = UploadInProgress

/** The upload finished and the edit is still running: the status label shows over it. */
typealias f3_2 = UploadComplete

/**
 * The state of the image edit screen: [a] the media's load state (loaded: Wd.c_2 over an [a0_2]),
 * [b] its display-mode tabs, [d] whether the video view is enabled, [f] the selected prompt option,
 * [g] the shown post, [i] the requirement an action waits on (null: no dialog), [k] the image's
 * status, [o_3] the comparison with the image before the edit, [s] whether a generation is running
 * (the controls are disabled), [t] the video, [u] the prompt options and [v] the edit's images.
 */
class N2_2(
    @JvmField val a: Any?,
    @JvmField val b: DisplayModeState?,
    @JvmField val d: Boolean,
    @JvmField val f: Int,
    @JvmField val g: PostId?,
    @JvmField val i: String?,
    @JvmField val k: VideoGeneratingState?,
    @JvmField val o_3: w0_2?,
    @JvmField val s: Boolean,
    @JvmField val t: e0_2?,
    @JvmField val u: List<String>,
    @JvmField val v: ArrayList<FeedListener>,
)

/** The loaded media of the screen: its image [b] (null: none yet) and the video prompt [f]. */
class a0_2(@JvmField val b: EditImage?, @JvmField val f: String?)

/** An image of the edit screen: the image [a], its caption [b], its state [d] and its aspect ratio [e] (null: from the image). */
class EditImage(@JvmField val a: FeedListener, @JvmField val b: String?, @JvmField val d: Any?, @JvmField val e: Float?)

/** The video of the screen: [i] its post. */
class e0_2(@JvmField val i: PostId?)

/** The comparison of the edited image with the one before: shown while [c] is true. */
class w0_2(@JvmField val c: Boolean)

/**
 * An event of the image edit screen, as its callbacks send it: [kind] is the merged kind of the
 * callback that sent it (which names the control), [value] what the control reports.
 */
sealed interface ImageEditEvent

/** A click, sent by z0.B0_2 of [kind]. */
data class ImageEditClick(@JvmField val kind: Int) : ImageEditEvent

/** A reported value, sent by z1.i_2 of [kind]. */
data class ImageEditValue(@JvmField val kind: Int, @JvmField val value: Any?) : ImageEditEvent

/** A changed value, sent by Tg.d_2 of [kind]. */
data class ImageEditChange(@JvmField val kind: Int, @JvmField val value: Any?) : ImageEditEvent
