// Stands in for material3's date picker state (its implementation DatePickerStateImpl is internal) under its renamed name.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.lambdas2

typealias p1_2 = androidx.compose.material3.DatePickerState
