// Stands in for Play services' ListenerHolder: a listener and the key it is registered under.
package support

class ListenerBox(@JvmField val listener: Any?) {
    /** The key of the listener: the listener itself. */
    @JvmField
    val key: Any? = listener
}
