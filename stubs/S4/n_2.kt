// Stands in for the renamed Compose UI FocusRequester type.
package S4

typealias n_2 = androidx.compose.ui.focus.FocusRequester
