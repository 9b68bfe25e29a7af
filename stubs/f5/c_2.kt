// Stands in for a merged class of static helpers under a renamed name: the Maps SDK's CameraUpdateFactory part.
package f5

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.CameraPosition

object c_2 {
    /** CameraUpdateFactory.newCameraPosition. */
    @JvmStatic
    fun S(position: CameraPosition): CameraUpdate = CameraUpdate(position)
}
