// Stands in for Compose UI's Modifier under a renamed name.
package app.compose

typealias Modifier = androidx.compose.ui.Modifier
