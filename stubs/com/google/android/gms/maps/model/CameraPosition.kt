// Stands in for the Maps SDK's CameraPosition (not served): where a map camera looks.
package com.google.android.gms.maps.model

class CameraPosition(
    @JvmField val target: LatLng,
    @JvmField val zoom: Float,
    @JvmField val tilt: Float,
    @JvmField val bearing: Float,
) {
    override fun equals(other: Any?): Boolean =
        other is CameraPosition && target == other.target && zoom == other.zoom && tilt == other.tilt && bearing == other.bearing

    override fun hashCode(): Int = listOf(target, zoom, tilt, bearing).hashCode()

    override fun toString(): String = "CameraPosition(target=$target, zoom=$zoom, tilt=$tilt, bearing=$bearing)"
}
