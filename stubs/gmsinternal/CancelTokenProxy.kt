// Stands in for Play services' ICancelToken proxy: cancel is transaction 2 on the remote token.
package gmsinternal

import android.os.IBinder
import android.os.Parcel
import binder.BaseProxy

class CancelTokenProxy(remote: IBinder, descriptor: String, private val kind: Int) : BaseProxy(remote, descriptor), CancelToken {
    override fun cancel() {
        val data = Parcel.obtain()
        data.writeInterfaceToken(descriptor)
        try {
            remote.transact(kind, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}
