// Stands in for Play services' cancel action of a location request: unregisters the listener.
package locationtasks

import com.google.android.gms.tasks.OnTokenCanceledListener
import locationclient.LocationClient

class CancelAction(private val client: LocationClient, private val key: Any?) : OnTokenCanceledListener {
    override fun onCanceled() {
        synchronized(client.listeners) { client.listeners.remove(key) }
    }
}
