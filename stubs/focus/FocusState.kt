// Stands in for the Compose UI FocusState under another package.
package focus

typealias FocusState = androidx.compose.ui.focus.FocusState
