// Stands in for Play services' CurrentLocationRequest under a renamed name.
package locationapi

import android.os.Parcel
import android.os.Parcelable
import android.os.WorkSource

class LocationQuery(
    @JvmField val maxUpdateAgeMillis: Long = 60_000L,
    @JvmField val granularity: Int = 0,
    @JvmField val priority: Int = 102,
    @JvmField val durationMillis: Long = Long.MAX_VALUE,
    @JvmField val bypass: Boolean = false,
    @JvmField val workSource: WorkSource = WorkSource(),
    @JvmField val throttleBehavior: Int = 0,
    @JvmField val moduleId: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The fields are written in plain order, with no SafeParcelable header or field ids as in Play
     * services' own CurrentLocationRequest.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(maxUpdateAgeMillis)
        dest.writeInt(granularity)
        dest.writeInt(priority)
        dest.writeLong(durationMillis)
        dest.writeInt(if (bypass) 1 else 0)
        dest.writeParcelable(workSource, flags)
        dest.writeInt(throttleBehavior)
        dest.writeString(moduleId)
    }
}
