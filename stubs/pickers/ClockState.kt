// Stands in for material3's analog time picker internals (AnalogTimePickerState, its selector position, diameter and angle; TimePickerColors) under renamed names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package pickers

import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.selectorPos
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

typealias ClockState = AnalogTimePickerState

typealias ClockColors = TimePickerColors

object ClockLayout {
    /** The selector's center on the dial: AnalogTimePickerState.selectorPos, a packed DpOffset. */
    @JvmStatic
    fun selectorCenter(state: AnalogTimePickerState): Long = state.selectorPos.packedValue
}

/** The dial's current selector distance in dp: AnalogTimePickerState.currentDiameter. */
fun AnalogTimePickerState.currentRadius(): Float = currentDiameter.value

/** The selector's current angle in radians (AnalogTimePickerState.currentAngle), read as a state. */
val AnalogTimePickerState.angle: State<Float>
    get() = derivedStateOf { currentAngle }

/** The color of the dial's selected number, drawn over the selector: clockDialSelectedContentColor. */
val TimePickerColors.overlayColor: Long
    get() = clockDialSelectedContentColor.value.toLong()
