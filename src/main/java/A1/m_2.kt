package A1

import androidx.compose.runtime.Composer
import composebridge.runComposable
import gallery.GalleryEvent
import gallery.PhotoThumbnail

/**
 * Item content of the recent-photo row, by [kind]. Kind 3: a photo's thumbnail, whose click hands
 * [onPhotoClick] a [GalleryEvent.PhotoClicked] for that photo.
 */
class m_2(private val onPhotoClick: Function1<*, *>, private val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(photo: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            3 -> runComposable(composer as Composer) {
                PhotoThumbnail(photo!!) { (onPhotoClick as (Any?) -> Any?).invoke(GalleryEvent.PhotoClicked(photo)) }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
