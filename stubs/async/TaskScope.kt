// Stand-in for a renamed kotlinx.coroutines name: the coroutine scope of a launched block.
package async

typealias TaskScope = kotlinx.coroutines.CoroutineScope
