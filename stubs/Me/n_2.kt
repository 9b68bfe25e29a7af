// Stands in for Compose foundation's ScrollState under its renamed name; its private value state and scroll remainder are reached by reflection.
package Me

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState

typealias n_2 = ScrollState

private val valueField by lazy {
    ScrollState::class.java.getDeclaredField("value\$delegate").apply { isAccessible = true }
}

private val accumulatorField by lazy {
    ScrollState::class.java.getDeclaredField("accumulator").apply { isAccessible = true }
}

/** Whether the state has room to scroll either way. */
fun ScrollState.i(): Boolean = canScrollForward || canScrollBackward

/** The state holding the scroll value, in pixels. */
val ScrollState.a_2: MutableIntState
    get() = valueField.get(this) as MutableIntState

/** The lowest scroll value. */
fun ScrollState.h(): Int = 0

/** The highest scroll value. */
fun ScrollState.g(): Int = maxValue

/** The part of a scroll below a whole pixel, carried to the next scroll. */
var ScrollState.f: Float
    get() = accumulatorField.getFloat(this)
    set(value) = accumulatorField.setFloat(this, value)

/** The int state's value. */
fun MutableIntState.f(): Int = intValue

/** Sets the int state's value. */
fun MutableIntState.g(value: Int) {
    intValue = value
}
