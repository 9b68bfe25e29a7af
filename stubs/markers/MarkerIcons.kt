// Stands in for the Maps SDK's BitmapDescriptorFactory.defaultMarker(hue) under a renamed name.
package markers

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory

object MarkerIcons {
    @JvmStatic
    fun hued(hue: Float): BitmapDescriptor = BitmapDescriptorFactory.defaultMarker(hue)
}
