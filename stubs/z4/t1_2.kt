// Stands in for Compose runtime's State under its renamed name.
package z4

typealias t1_2 = androidx.compose.runtime.State<Any?>

/** value, in the getter call form renamed callers use. */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value
