// Stands in for Compose UI's FocusState under a renamed package.
package app.focus

typealias FocusState = androidx.compose.ui.focus.FocusState
