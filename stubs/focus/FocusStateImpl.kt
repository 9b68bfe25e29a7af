// Stands in for Compose UI's internal FocusStateImpl under the renamed focus package: handed on to the public FocusState it implements.
package focus

typealias FocusStateImpl = androidx.compose.ui.focus.FocusState
