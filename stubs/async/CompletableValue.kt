// Stands in for kotlinx.coroutines' CompletableDeferred under a renamed name.
package async

typealias CompletableValue = kotlinx.coroutines.CompletableDeferred<Any?>
