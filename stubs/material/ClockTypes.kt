// Stands in for material3's time picker state (an AnalogTimePickerState, internal there, seen as its public TimePickerState) and TimePickerColors under the renamed names of the time picker's display.
package material

typealias ClockState = androidx.compose.material3.TimePickerState

typealias ClockColors = androidx.compose.material3.TimePickerColors
