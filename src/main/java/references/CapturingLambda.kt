package references

import kotlin.jvm.internal.Ref

/**
 * A lambda over captured values; [kind] selects what it does. Kind 8 reads a focusable element's
 * pinnable item into [ref] (read inside the element's observed reads).
 */
class CapturingLambda(val kind: Int, val ref: Ref.ObjectRef<*>, val owner: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            8 -> (ref as Ref.ObjectRef<W3.Y?>).element = (owner as K3.j0_2).pinnableItem
        }
    }
}
