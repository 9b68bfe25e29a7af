// Stands in for kotlinx.coroutines' CoroutineScope under a renamed package.
package tasks

typealias TaskScope = kotlinx.coroutines.CoroutineScope
