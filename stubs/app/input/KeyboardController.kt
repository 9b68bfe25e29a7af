// Stands in for Compose UI's SoftwareKeyboardController and its delegating implementation (internal to Compose UI, reached through the interface it implements) under a renamed package.
package app.input

typealias KeyboardController = androidx.compose.ui.platform.SoftwareKeyboardController

typealias DefaultKeyboardController = androidx.compose.ui.platform.SoftwareKeyboardController
