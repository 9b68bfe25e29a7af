// Stands in for Play services' LocationRequest (play-services-location is not served): the request's values, written to a parcel in constructor order.
package com.google.android.gms.location

import android.os.Parcel
import android.os.Parcelable
import android.os.WorkSource

class LocationRequest(
    /** Priority. */
    @JvmField val x: Int,
    /** Interval in milliseconds. */
    @JvmField val Y: Long,
    /** Minimum update interval in milliseconds. */
    @JvmField val Z: Long,
    /** Maximum update delay in milliseconds. */
    @JvmField val E0: Long,
    /** Expiration time (elapsed realtime). */
    @JvmField val expireAt: Long,
    /** Duration in milliseconds. */
    @JvmField val F0: Long,
    /** Maximum number of updates. */
    @JvmField val G0: Int,
    /** Minimum update distance in meters. */
    @JvmField val H0: Float,
    /** Whether to wait for an accurate location. */
    @JvmField val I0: Boolean,
    /** Maximum age of a cached location in milliseconds. */
    @JvmField val J0: Long,
    /** Granularity. */
    @JvmField val K0: Int,
    /** Throttle behavior. */
    @JvmField val L0: Int,
    /** Module id. */
    @JvmField val M0: String?,
    /** Whether the request bypasses location settings. */
    @JvmField val N0: Boolean,
    /** Work source. */
    @JvmField val O0: WorkSource,
    /** The identity the request is made for, or null for the caller. */
    @JvmField val P0: Parcelable?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(x)
        dest.writeLong(Y)
        dest.writeLong(Z)
        dest.writeLong(E0)
        dest.writeLong(expireAt)
        dest.writeLong(F0)
        dest.writeInt(G0)
        dest.writeFloat(H0)
        dest.writeInt(if (I0) 1 else 0)
        dest.writeLong(J0)
        dest.writeInt(K0)
        dest.writeInt(L0)
        dest.writeString(M0)
        dest.writeInt(if (N0) 1 else 0)
        O0.writeToParcel(dest, flags)
        dest.writeParcelable(P0, flags)
    }
}
