// Stands in for Play services' ILocationCallback proxy.
package locationapi

import android.os.IBinder
import binder.BaseProxy

class LocationCallbackProxy(remote: IBinder, descriptor: String, val kind: Int) : BaseProxy(remote, descriptor)
