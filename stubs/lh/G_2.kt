// Stands in for kotlinx.coroutines.CoroutineScope under its renamed name.
package lh

typealias G_2 = kotlinx.coroutines.CoroutineScope
