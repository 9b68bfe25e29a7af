// Stands in for material3's time picker state (its implementation TimePickerStateImpl is private) under its renamed name.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.lambdas2

typealias C5_2 = androidx.compose.material3.TimePickerState
