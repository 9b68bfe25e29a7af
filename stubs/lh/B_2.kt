// Stands in for kotlinx.coroutines.CoroutineDispatcher under its renamed name.
package lh

typealias B_2 = kotlinx.coroutines.CoroutineDispatcher
