// Stands in for kotlinx.coroutines' CoroutineScope under its renamed name.
package qh

typealias d_2 = kotlinx.coroutines.CoroutineScope
