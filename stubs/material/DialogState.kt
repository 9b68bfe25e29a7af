// Stands in for material3's DatePickerState under the renamed name of the picker dialog's state.
package material

typealias DialogState = androidx.compose.material3.DatePickerState
