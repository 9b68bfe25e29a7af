// Stands in for Compose UI's AbstractComposeView under a renamed name.
package platform

typealias ComposeHostView = androidx.compose.ui.platform.AbstractComposeView
