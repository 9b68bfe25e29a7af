// Stands in for the renamed Compose UI FocusState type.
package S4

typealias D_2 = androidx.compose.ui.focus.FocusState
