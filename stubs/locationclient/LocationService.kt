// Stands in for Play services' location manager service proxy.
package locationclient

import android.os.IBinder
import binder.BaseProxy

class LocationService(remote: IBinder) :
    BaseProxy(remote, "com.google.android.gms.location.internal.IGoogleLocationManagerService")
