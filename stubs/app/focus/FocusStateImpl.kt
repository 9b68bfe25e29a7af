// Stands in for Compose UI's internal FocusStateImpl under a renamed package: handed on to the public FocusState it implements.
package app.focus

typealias FocusStateImpl = androidx.compose.ui.focus.FocusState
