// Stands in for Compose UI's DialogProperties under a renamed name.
package windows

typealias WindowSpec = androidx.compose.ui.window.DialogProperties
