// Stands in for kotlinx.coroutines' CoroutineStart under a renamed package.
package tasks

typealias StartMode = kotlinx.coroutines.CoroutineStart
