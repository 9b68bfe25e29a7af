// Stands in for Play services' IFusedLocationProviderCallback interface.
package locationclient

import android.os.IInterface

interface ProviderCallbackBinder : IInterface
