// Stands in for the renamed Compose UI FocusManager type.
package S4

typealias l = androidx.compose.ui.focus.FocusManager
