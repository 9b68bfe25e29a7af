// Stands in for Play services' IFusedLocationProviderCallback proxy.
package locationclient

import android.os.IBinder
import binder.BaseProxy

class ProviderCallbackProxy(remote: IBinder, descriptor: String, val kind: Int) : BaseProxy(remote, descriptor)
