// Hands the renamed Compose Modifier on to the real one.
package app.ui

typealias Modifier = androidx.compose.ui.Modifier
