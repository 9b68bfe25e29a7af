// Stands in for Play services' current-location callback binder: transaction 1 brings a status and the location.
package locationclient

import android.location.Location
import android.os.Binder
import android.os.Parcel
import com.google.android.gms.tasks.TaskCompletionSource

class CurrentLocationCallback(private val source: TaskCompletionSource<Any?>) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code != 1) return super.onTransact(code, data, reply, flags)
        val status = data.readInt()
        val location = if (data.readInt() != 0) Location.CREATOR.createFromParcel(data) else null
        if (status <= 0) source.trySetResult(location) else source.trySetException(IllegalStateException("Location request failed: $status"))
        return true
    }
}
