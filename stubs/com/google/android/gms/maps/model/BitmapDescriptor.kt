// Stands in for the Maps SDK's BitmapDescriptor and BitmapDescriptorFactory (not served): a marker icon, kept as its hue.
package com.google.android.gms.maps.model

class BitmapDescriptor(@JvmField val hue: Float)

object BitmapDescriptorFactory {
    /** The default marker icon tinted to [hue] (0 to 360). */
    @JvmStatic
    fun defaultMarker(hue: Float): BitmapDescriptor = BitmapDescriptor(hue)
}
