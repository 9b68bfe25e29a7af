// Stands in for a compiled property reference (state::value of a Compose State) under its renamed name.
package U3

import androidx.compose.runtime.State
import kotlin.jvm.internal.PropertyReference0Impl

/** A bound reference to [receiver]'s value property; reading it reads the state's current value. */
class p_2(flags: Int, kind: Int, owner: Class<*>, private val receiver: Any?, name: String, signature: String) :
    PropertyReference0Impl(receiver, owner, name, signature, flags) {
    override fun get(): Any? = (receiver as State<*>).value
}
