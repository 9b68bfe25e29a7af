// Stands in for Play services' SafeParcelWriter under a renamed name: fields written as id/size headers.
package parcel

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

object ParcelWriter {
    /** Starts an object (or a variable-size field) with [header]; returns where its data starts. */
    @JvmStatic
    fun beginObject(parcel: Parcel, header: Int): Int {
        parcel.writeInt(-65536 or header)
        parcel.writeInt(0)
        return parcel.dataPosition()
    }

    /** Writes the size of what was written since [start] in front of it. */
    @JvmStatic
    fun finishObject(parcel: Parcel, start: Int) {
        val end = parcel.dataPosition()
        parcel.setDataPosition(start - 4)
        parcel.writeInt(end - start)
        parcel.setDataPosition(end)
    }

    @JvmStatic
    fun writeHeader(parcel: Parcel, id: Int, size: Int) {
        if (size >= 65535) {
            parcel.writeInt(-65536 or id)
            parcel.writeInt(size)
        } else {
            parcel.writeInt((size shl 16) or id)
        }
    }

    @JvmStatic
    fun writeBinder(parcel: Parcel, id: Int, binder: IBinder?) {
        if (binder == null) return
        val start = beginObject(parcel, id)
        parcel.writeStrongBinder(binder)
        finishObject(parcel, start)
    }

    @JvmStatic
    fun writeString(parcel: Parcel, id: Int, value: String?) {
        if (value == null) return
        val start = beginObject(parcel, id)
        parcel.writeString(value)
        finishObject(parcel, start)
    }

    @JvmStatic
    fun writeParcelable(parcel: Parcel, id: Int, value: Parcelable?, flags: Int) {
        if (value == null) return
        val start = beginObject(parcel, id)
        value.writeToParcel(parcel, flags)
        finishObject(parcel, start)
    }
}
