// Stands in for Compose UI's ToggleableState under a renamed name.
package toggle

typealias ToggleState = androidx.compose.ui.state.ToggleableState
