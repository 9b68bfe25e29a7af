// Stands in for Play services' LocationRequestInternal: a location request with its legacy options.
package locationclient

import android.os.Parcel
import android.os.Parcelable

class LocationRequestWrapper(
    @JvmField val request: Parcelable,
    @JvmField val clients: List<*>?,
    @JvmField val hideFromAppOps: Boolean,
    @JvmField val forceCoarseLocation: Boolean,
    @JvmField val moduleId: String?,
    @JvmField val exemptFromBackgroundThrottle: Boolean,
    @JvmField val requestLocationSettings: Boolean,
    @JvmField val contextAttributionTag: String?,
    @JvmField val maxWaitTime: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The fields are written in plain order, with no SafeParcelable header or field ids, and
     * clients is left out, unlike Play services' LocationRequestInternal, which writes both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        request.writeToParcel(dest, flags)
        dest.writeInt(if (hideFromAppOps) 1 else 0)
        dest.writeInt(if (forceCoarseLocation) 1 else 0)
        dest.writeString(moduleId)
        dest.writeInt(if (exemptFromBackgroundThrottle) 1 else 0)
        dest.writeInt(if (requestLocationSettings) 1 else 0)
        dest.writeString(contextAttributionTag)
        dest.writeLong(maxWaitTime)
    }
}
