// Stands in for Compose UI's ModifierNodeElement under a renamed name.
package app.ui.node

typealias ModifierNodeElement<N> = androidx.compose.ui.node.ModifierNodeElement<N>
