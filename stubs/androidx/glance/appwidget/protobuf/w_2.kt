// Stands in for the shaded protobuf-lite's GeneratedMessageLite.Builder under its renamed name: a copy-on-write builder of one message.
package androidx.glance.appwidget.protobuf

/**
 * Builds one message: the setters edit [Y] (the message being built) after [d] (copyOnWrite), and
 * [b] (build) hands [Y] out. A message once built stays as it was: the next [d] edits a copy made
 * by [copyOf].
 */
open class w_2(initial: kotlin.Any, private val copyOf: (kotlin.Any) -> kotlin.Any) {
    /** The message being built. */
    @JvmField
    var Y: kotlin.Any = initial

    private var built = false

    /** copyOnWrite: makes [Y] safe to edit. */
    fun d() {
        if (built) {
            Y = copyOf(Y)
            built = false
        }
    }

    /** build: the message. */
    fun b(): kotlin.Any {
        built = true
        return Y
    }
}
