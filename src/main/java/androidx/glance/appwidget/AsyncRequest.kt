package androidx.glance.appwidget

import androidx.glance.appwidget.protobuf.ByteString
import androidx.work.Data

/**
 * One queued widget request, as the request worker reads it from its input data. Exactly one
 * kind is set: an update or a callback for widget ids, a broadcast or a bundle for a receiver, a
 * custom action class, or a refresh of all widgets.
 */
class AsyncRequest(
    private var kind: Int = NONE,
    private var receiver: String = "",
    private val appWidgetIds: List<Int> = emptyList(),
    private var intValue: Int = 0,
    private var stringValue: String = "",
    private val className: String = "",
    private var bytes: ByteString = ByteString.EMPTY
) {
    /** Request for a receiver and a list of widget ids. */
    class IdsRequest(@JvmField val receiverName: String, @JvmField val appWidgetIds: List<Int>)

    /** Request for a receiver with an int and a string value. */
    class BroadcastRequest(@JvmField var receiver: String = "", @JvmField var intValue: Int = 0, @JvmField var stringValue: String = "") {
        /** A copy that later edits of this one leave as it is. */
        fun copy(): BroadcastRequest = BroadcastRequest(receiver, intValue, stringValue)

        /** Its builder and field setters under their generated names. */
        companion object : R6.BroadcastRequestNames()
    }

    /** Request for an action class with its parameters as marshalled Parcel bytes. */
    class ActionRequest(@JvmField val className: String, @JvmField val bytes: ByteString)

    /** Request for a receiver with an int value and a Bundle as marshalled Parcel bytes. */
    class BundleRequest(@JvmField var receiver: String = "", @JvmField var intValue: Int = 0, @JvmField var bytes: ByteString = ByteString.EMPTY) {
        /** A copy that later edits of this one leave as it is. */
        fun copy(): BundleRequest = BundleRequest(receiver, intValue, bytes)

        /** Its builder and field setters under their generated names. */
        companion object : R6.BundleRequestNames()
    }

    val isUpdate: Boolean get() = kind == UPDATE
    val isCallback: Boolean get() = kind == CALLBACK
    val isBroadcast: Boolean get() = kind == BROADCAST
    val isCustomAction: Boolean get() = kind == CUSTOM_ACTION
    val isRefresh: Boolean get() = kind == REFRESH
    val isBundle: Boolean get() = kind == BUNDLE

    val updateRequest: IdsRequest get() = IdsRequest(receiver, appWidgetIds)
    val callbackRequest: IdsRequest get() = IdsRequest(receiver, appWidgetIds)
    val broadcastRequest: BroadcastRequest get() = BroadcastRequest(receiver, intValue, stringValue)
    val actionRequest: ActionRequest get() = ActionRequest(className, bytes)
    val bundleRequest: BundleRequest get() = BundleRequest(receiver, intValue, bytes)

    /** Makes this a broadcast request: [request]'s receiver, int and string. */
    fun setBroadcast(request: BroadcastRequest) {
        kind = BROADCAST
        receiver = request.receiver
        intValue = request.intValue
        stringValue = request.stringValue
    }

    /** Makes this a bundle request: [request]'s receiver, int and Bundle bytes. */
    fun setBundle(request: BundleRequest) {
        kind = BUNDLE
        receiver = request.receiver
        intValue = request.intValue
        bytes = request.bytes
    }

    /** A copy that later edits of this one leave as it is. */
    fun copy(): AsyncRequest = AsyncRequest(kind, receiver, appWidgetIds, intValue, stringValue, className, bytes)

    /** The request as work input data. */
    fun toData(): Data = Data.Builder()
        .putInt(KEY_KIND, kind)
        .putString(KEY_RECEIVER, receiver)
        .putIntArray(KEY_IDS, appWidgetIds.toIntArray())
        .putInt(KEY_INT, intValue)
        .putString(KEY_STRING, stringValue)
        .putString(KEY_CLASS, className)
        .putByteArray(KEY_BYTES, bytes.toByteArray())
        .build()

    companion object : R6.RequestNames() {
        const val NONE = 0
        const val UPDATE = 1
        const val CALLBACK = 2
        const val BROADCAST = 3
        const val CUSTOM_ACTION = 4
        const val REFRESH = 5
        const val BUNDLE = 6

        private const val KEY_KIND = "request_kind"
        private const val KEY_RECEIVER = "request_receiver"
        private const val KEY_IDS = "request_ids"
        private const val KEY_INT = "request_int"
        private const val KEY_STRING = "request_string"
        private const val KEY_CLASS = "request_class"
        private const val KEY_BYTES = "request_bytes"

        /** A request that [block] (a builder lambda, as the widget's request lambdas are) fills through the request's builder. */
        @JvmStatic
        fun build(block: (Any?) -> Any?): AsyncRequest {
            val builder = R6.a()
            block(builder)
            return builder.b() as AsyncRequest
        }

        /** Reads a request from work input data; missing fields read as empty. */
        @JvmStatic
        fun fromData(data: Data): AsyncRequest = AsyncRequest(
            kind = data.getInt(KEY_KIND, NONE),
            receiver = data.getString(KEY_RECEIVER) ?: "",
            appWidgetIds = (data.getIntArray(KEY_IDS) ?: IntArray(0)).toList(),
            intValue = data.getInt(KEY_INT, 0),
            stringValue = data.getString(KEY_STRING) ?: "",
            className = data.getString(KEY_CLASS) ?: "",
            bytes = ByteString.copyFrom(data.getByteArray(KEY_BYTES) ?: ByteArray(0))
        )
    }
}
