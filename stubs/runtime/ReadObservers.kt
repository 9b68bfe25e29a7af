// Stands in for a renamed observer pair (a subscriber that receives each value it is handed); no served library class is known under these names.
package runtime

/** Takes each value that it is handed. */
fun interface Receiver {
    fun receive(value: Any?)
}

/** A subscription's end: it receives the values that its source hands on. */
fun interface Subscriber : Receiver
