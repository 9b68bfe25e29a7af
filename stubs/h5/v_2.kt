// Stands in for Compose's PointerInputChange under its renamed name.
package h5

typealias v_2 = androidx.compose.ui.input.pointer.PointerInputChange
