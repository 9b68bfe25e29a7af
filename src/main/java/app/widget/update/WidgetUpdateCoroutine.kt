/*
 * Runs one queued widget request inside a worker and turns it into a call on the matching
 * receiver. run checks the request flags in a fixed order and acts on the first one set. It looks
 * up the receiver by name and skips the call when none is found. Byte payloads are rebuilt into
 * Bundles through a Parcel before use, and every path that returns reports success with empty
 * output data.
 */
package app.widget.update

import android.os.Bundle
import android.os.Parcel
import androidx.glance.appwidget.AsyncRequestWorker
import androidx.glance.appwidget.action.ActionCallback
import glance.action.ActionCallbackBroadcastReceiver
import androidx.glance.appwidget.protobuf.ByteString
import androidx.work.Data
import androidx.work.ListenableWorker
import app.widget.ActionBundles
import app.widget.ActionCallbackGuard
import kotlinx.coroutines.CoroutineScope

object WidgetUpdateCoroutine {
    @JvmStatic
    suspend fun `run`(worker: AsyncRequestWorker, scope: CoroutineScope): ListenableWorker.Result {
        val state = worker.b

        // Only the first true flag is handled, so a request with several flags set runs just one
        // action, checked in the order update, callback, broadcast, custom action, refresh,
        // bundle.
        when {
            state.isUpdate -> {
                val req = state.updateRequest
                findReceiver(req.receiverName)?.updateFromRequest(
                    scope, worker.applicationContext, req.appWidgetIds.toIntArray()
                )
            }
            state.isCallback -> {
                val req = state.callbackRequest
                findReceiver(req.receiverName)?.runCallback(
                    scope, worker.applicationContext, req.appWidgetIds.toIntArray()
                )
            }
            state.isBroadcast -> {
                val req = state.broadcastRequest
                findReceiver(req.receiver)?.handleBroadcast(
                    scope, worker.applicationContext, req.intValue, req.stringValue
                )
            }
            state.isCustomAction -> {
                val req = state.actionRequest
                invokeAction(worker, req.className, req.bytes)
            }
            state.isRefresh -> {
                ImageEditInFocus(worker.applicationContext).refresh()
            }
            state.isBundle -> {
                val req = state.bundleRequest
                val receiver = findReceiver(req.receiver)
                if (receiver != null) {
                    val context = worker.applicationContext
                    val intValue = req.intValue
                    val data = req.bytes.toByteArray()
                    // The bytes are unmarshalled into a fresh Parcel and its read position is
                    // reset to 0, because unmarshall leaves it at the end and createFromParcel
                    // would otherwise start reading there. recycle then returns the Parcel to the
                    // pool once the Bundle is built.
                    val parcel = Parcel.obtain()
                    parcel.unmarshall(data, 0, data.size)
                    parcel.setDataPosition(0)
                    val bundle = Bundle.CREATOR.createFromParcel(parcel)
                    parcel.recycle()
                    receiver.handleBundle(
                        scope, context,
                        intValue, bundle
                    )
                }
            }
        }
        // Success is returned whatever happened above, including when no receiver was found.
        return ListenableWorker.Result.Success(Data.EMPTY)
    }

    @JvmStatic
    private fun invokeAction(
        worker: AsyncRequestWorker,
        className: String,
        bytes: ByteString
    ) {
        worker.applicationContext
        val data = bytes.toByteArray()
        ActionCallbackBroadcastReceiver.a
        val parcel = Parcel.obtain()
        parcel.unmarshall(data, 0, data.size)
        parcel.setDataPosition(0)
        val bundle = Bundle.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        ActionBundles.toParameters(bundle)
        // Class.forName throws ClassNotFoundException for an unknown name. The class must
        // implement ActionCallback, and it needs a no-argument constructor, or
        // getDeclaredConstructor throws.
        val callbackClass = Class.forName(className)
        if (!ActionCallback::class.java.isAssignableFrom(callbackClass)) {
            throw IllegalStateException("Provided class must implement ActionCallback.")
        }
        val callback = callbackClass.getDeclaredConstructor().newInstance() as ActionCallback
        ActionCallbackGuard.check(callback)
        // Nothing invokes the callback after this point; this path always fails.
        throw NullPointerException()
    }
}
