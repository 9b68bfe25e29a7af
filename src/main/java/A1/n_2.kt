package A1

import androidx.compose.runtime.Composer
import app.photopicker.recentPhotoRow
import runtime.RecomposeKt

/**
 * Restart lambdas of the recent-photo row, by [kind]: 5 (after the empty-list return) and 6 (after
 * the row) both compose recentPhotoRow again with [photos] and [onPhotoClick].
 */
class n_2(
    private val changed: Int,
    private val kind: Int,
    private val photos: List<Any?>,
    private val onPhotoClick: Function1<*, *>,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, force: Any?): Any? {
        when (kind) {
            5, 6 -> recentPhotoRow(
                photos, onPhotoClick as (Any?) -> Unit, composer as Composer, RecomposeKt.updateChangedFlags(changed or 1),
            )
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
