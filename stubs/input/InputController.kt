// Stands in for Compose UI's SoftwareKeyboardController under a renamed name.
package input

typealias InputController = androidx.compose.ui.platform.SoftwareKeyboardController
