// Stands in for the Maps SDK's GoogleMap (not served): a map whose camera can be moved.
package com.google.android.gms.maps

import com.google.android.gms.maps.model.CameraPosition

class GoogleMap(position: CameraPosition) {
    var cameraPosition: CameraPosition = position
        private set

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.position
    }

    /** The map's settings by name (type, gestures, padding...), as maps-compose's updater sets them. */
    val settings: MutableMap<String, Any?> = HashMap()

    /** [moveCamera] under its renamed name. */
    fun c(update: CameraUpdate) = moveCamera(update)
}
