// Stands in for Compose UI's FocusManager under a renamed package.
package app.focus

typealias FocusHandle = androidx.compose.ui.focus.FocusManager
