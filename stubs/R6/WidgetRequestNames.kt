// Stands in for the widget request's generated protobuf-lite classes under their renamed names (R6): the request, its broadcast and bundle parts, their builders and field setters, handed on to androidx.glance.appwidget.AsyncRequest.
package R6

import androidx.glance.appwidget.AsyncRequest
import androidx.glance.appwidget.protobuf.ByteString
import androidx.glance.appwidget.protobuf.w_2

/** The request. */
typealias n_2 = AsyncRequest

/** A request for a receiver with a widget id and a text. */
typealias e_2 = AsyncRequest.BroadcastRequest

/** A request for a receiver with a widget id and a Bundle's parcel bytes. */
typealias i_2 = AsyncRequest.BundleRequest

/** The request's builder. */
class a : w_2(AsyncRequest(), { (it as AsyncRequest).copy() })

/** The request's statics: its one-of setters. */
open class RequestNames {
    /** Makes [request] a broadcast request of [broadcast]. */
    fun s(request: AsyncRequest, broadcast: AsyncRequest.BroadcastRequest) = request.setBroadcast(broadcast)

    /** Makes [request] a bundle request of [bundle]. */
    fun q(request: AsyncRequest, bundle: AsyncRequest.BundleRequest) = request.setBundle(bundle)
}

/** The broadcast part's statics: its builder and field setters. */
open class BroadcastRequestNames {
    /** newBuilder. */
    fun w(): w_2 = w_2(AsyncRequest.BroadcastRequest()) { (it as AsyncRequest.BroadcastRequest).copy() }

    /** Sets the receiver's class name. */
    fun p(message: AsyncRequest.BroadcastRequest, receiver: String) {
        message.receiver = receiver
    }

    /** Sets the widget id. */
    fun q(message: AsyncRequest.BroadcastRequest, intValue: Int) {
        message.intValue = intValue
    }

    /** Sets the text. */
    fun r(message: AsyncRequest.BroadcastRequest, stringValue: String) {
        message.stringValue = stringValue
    }
}

/** The bundle part's statics: its builder and field setters. */
open class BundleRequestNames {
    /** newBuilder. */
    fun w(): w_2 = w_2(AsyncRequest.BundleRequest()) { (it as AsyncRequest.BundleRequest).copy() }

    /** Sets the receiver's class name. */
    fun p(message: AsyncRequest.BundleRequest, receiver: String) {
        message.receiver = receiver
    }

    /** Sets the widget id. */
    fun q(message: AsyncRequest.BundleRequest, intValue: Int) {
        message.intValue = intValue
    }

    /** Sets the Bundle's parcel bytes. */
    fun r(message: AsyncRequest.BundleRequest, bytes: ByteString) {
        message.bytes = bytes
    }
}
