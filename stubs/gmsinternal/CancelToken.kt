// Stands in for Play services' ICancelToken: cancels a call in the service.
package gmsinternal

import android.os.IInterface

interface CancelToken : IInterface {
    fun cancel()
}
