// Stands in for Play services' location listener binder: hands each location it gets to its listener.
package locationclient

import android.location.Location
import android.os.Binder
import android.os.Parcel

class LocationListenerBinder(@JvmField val listener: Any?) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code != 1) return super.onTransact(code, data, reply, flags)
        val location = if (data.readInt() != 0) Location.CREATOR.createFromParcel(data) else null
        @Suppress("UNCHECKED_CAST")
        (listener as? (Any?) -> Any?)?.invoke(location)
        return true
    }

    companion object {
        @JvmField
        val marker: Any = Any()
    }
}
