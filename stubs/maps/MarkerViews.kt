// Stands in for maps-compose's Marker composable (not served) under a renamed name: with no map to draw on, a marker only keeps its state.
package maps

import androidx.compose.runtime.Composer
import com.google.maps.android.compose.MarkerState

object MarkerViews {
    /**
     * Marker(state, contentDescription, alpha, anchor, draggable, flat, icon, infoWindowAnchor, rotation, snippet,
     * tag, title, visible, zIndex, onClick, onInfoWindowClick, onInfoWindowClose, onInfoWindowLongClick).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun marker(
        state: MarkerState, contentDescription: String?, alpha: Float, anchor: Long, draggable: Boolean, flat: Boolean,
        icon: Any?, infoWindowAnchor: Long, rotation: Float, snippet: String?, tag: Any?, title: String?,
        visible: Boolean, zIndex: Float, onClick: Any?, onInfoWindowClick: Any?, onInfoWindowClose: Any?,
        onInfoWindowLongClick: Any?, composer: Composer, changed: Int, changed1: Int,
    ) = Unit
}
