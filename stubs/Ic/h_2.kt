// Stands in for maps-compose's CameraPositionState (not served) under its renamed name: a camera with no map attached.
package Ic

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class h_2(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    /** The camera position kept while no map is attached. */
    @JvmField
    val c: MutableState<CameraPosition> = mutableStateOf(position)

    /** Guards the position and the attached map. */
    @JvmField
    val d: Any = Any()

    /** The current camera position. */
    val position: CameraPosition get() = c.value

    /** Whether the camera is being moved: never, since no gesture or animation runs here. */
    val isMoving: Boolean get() = false

    /** The attached map: none here, so positions go to [c]. */
    fun c(): GoogleMap? = null

    /** Animates the camera by [update] over [durationMs]; with no map, it moves there at once. */
    suspend fun b(update: CameraUpdate, durationMs: Int) {
        synchronized(d) {
            val map = c()
            if (map == null) c.value = update.position else map.c(update)
        }
    }
}
