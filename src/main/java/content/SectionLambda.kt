package content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.grok.media.ImageFeedState
import app.ui.timing.DelayedFlag
import composebridge.runComposable
import gallery.GalleryCard
import gallery.GalleryEvent
import gallery.GalleryState
import gallery.PhotoStrip
import gallery.PhotoThumbnail
import layout.Insets

/**
 * Composable sections of the feed in compiled form; [kind] picks the section. Kind 4 is the feed's
 * refresh indicator, below the top inset (a lambda without arguments); kind 5 the gallery row of
 * recent photos (a lambda over LazyGridItemScope), whose photo taps go to onEvent and whose header's
 * action is onGalleryAction.
 */
class SectionLambda private constructor(
    private val kind: Int,
    private val insets: Insets?,
    private val state: ImageFeedState?,
    private val delayed: DelayedFlag?,
    private val onEvent: ((Any?) -> Unit)?,
    private val galleryItems: List<*>?,
    private val galleryState: GalleryState?,
    private val onGalleryAction: (() -> Unit)?,
) : Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, kotlin.jvm.internal.FunctionBase<Any?> {
    /** The arity that Compose's lambda casts check: the gallery row takes the item scope too. */
    override val arity: Int get() = if (kind == 5) 3 else 2

    constructor(insets: Insets, state: ImageFeedState, delayed: DelayedFlag, onEvent: (Any?) -> Unit, kind: Int) :
        this(kind, insets, state, delayed, onEvent, null, null, null)

    constructor(galleryItems: List<*>, galleryState: GalleryState, onEvent: (Any?) -> Unit, onGalleryAction: () -> Unit, kind: Int) :
        this(kind, null, null, null, onEvent, galleryItems, galleryState, onGalleryAction)

    /** p1 is the item scope, p2 the composer; p3 (the changed bits) is not read. */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        when (kind) {
            5 -> runComposable(composer) {
                // Keyed by the photo's id (lazy keys must be storable in a Bundle).
                @Suppress("UNCHECKED_CAST")
                val photos = galleryItems!!.filterNotNull() as List<Any>
                GalleryCard(header = { app.photopicker.ui.GalleryRowHeader(onGalleryAction!!) }) {
                    PhotoStrip(photos, { (it as? app.grok.media.GalleryPhoto)?.id ?: it.toString() }, { photo -> PhotoThumbnail(photo) { onEvent!!(GalleryEvent.PhotoClicked(photo)) } }, photos)
                }
            }
            else -> throw IllegalArgumentException("SectionLambda kind $kind")
        }
        return Unit
    }

    /** p1 is the composer; p2 (the changed bits) is not read. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        when (kind) {
            4 -> runComposable(composer) {
                Box(
                    Modifier.fillMaxWidth().padding(top = insets!!.calculateTopPadding() + 8.dp),
                    contentAlignment = Alignment.TopCenter,
                ) { CircularProgressIndicator() }
            }
            else -> throw IllegalArgumentException("SectionLambda kind $kind")
        }
        return Unit
    }
}
