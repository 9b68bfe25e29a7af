// Stands in for the int and float snapshot states' value accessors (intValue, floatValue) under renamed names.
package state

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState

fun MutableIntState.get(): Int = intValue

fun MutableIntState.set(value: Int) {
    intValue = value
}

fun MutableFloatState.get(): Float = floatValue

fun MutableFloatState.set(value: Float) {
    floatValue = value
}
