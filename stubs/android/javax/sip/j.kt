// Stands in for a merged class of one-argument wrappers: a listener that hands each event it gets to its target.
package android.javax.sip

open class j(val target: Any?) : (Any?) -> Any? {
    /** Hands [event] to the target, when the target takes one. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?): Any? = (target as? (Any?) -> Any?)?.invoke(event)
}
