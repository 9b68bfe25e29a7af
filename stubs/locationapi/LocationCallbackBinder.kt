// Stands in for Play services' ILocationCallback interface.
package locationapi

import android.os.IInterface

interface LocationCallbackBinder : IInterface
