package app.feed

import androidx.compose.runtime.Composer
import app.photopicker.recentPhotoRow

/**
 * Composable content blocks over a photo list and its click callback, by [kind]. Kind 2: the gallery
 * card's recent-photo row.
 */
class r_2(private val photos: List<Any?>, private val kind: Int, private val onPhotoClick: Function1<*, *>) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            2 -> recentPhotoRow(photos, onPhotoClick as (Any?) -> Unit, composer as Composer, 0)
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
