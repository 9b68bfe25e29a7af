// Stands in for Play services' location updates callback binder: transaction 1 brings a status code that completes the task.
package locationclient

import android.os.Binder
import android.os.Parcel
import com.google.android.gms.tasks.TaskCompletionSource

class UpdatesCallback(private val source: TaskCompletionSource<Any?>, @JvmField val extra: Any?) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code != 1) return super.onTransact(code, data, reply, flags)
        val status = data.readInt()
        if (status <= 0) source.trySetResult(null) else source.trySetException(IllegalStateException("Location status "))
        return true
    }
}
