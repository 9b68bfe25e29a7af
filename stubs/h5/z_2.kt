// Stands in for Compose UI's PointerInputScope under a renamed name.
package h5

typealias z_2 = androidx.compose.ui.input.pointer.PointerInputScope
