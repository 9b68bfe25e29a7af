// Stands in for the renamed Compose UI FocusRequester type (under its second renamed name).
package S4

typealias z_2 = androidx.compose.ui.focus.FocusRequester
