// Stands in for Play services' binder proxy base (BaseProxy): sends transactions to a remote interface.
package binder

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

open class BaseProxy(@JvmField val remote: IBinder, @JvmField val descriptor: String) : IInterface {
    override fun asBinder(): IBinder = remote

    /** Sends [data] as transaction [code], waits for the reply and rethrows a remote exception. */
    fun send(data: Parcel, code: Int) {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
            reply.recycle()
        }
    }
}
