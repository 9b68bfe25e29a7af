// Stands in for Compose runtime's State.getValue() in the call form the draw lambdas use, under a renamed name.
package graphics

import androidx.compose.runtime.State

/** State.value. */
fun State<*>.read(): Any? = value
