// Stands in for kotlinx.coroutines' CoroutineScope and runBlocking under a renamed package.
package coroutines

/** A coroutine scope, under the name that the room engine's steps use. */
typealias Scope = kotlinx.coroutines.CoroutineScope

/** Runs [block] in a new coroutine and blocks the calling thread until it completes. */
fun <T> runBlocking(block: suspend (kotlinx.coroutines.CoroutineScope) -> T): T =
    kotlinx.coroutines.runBlocking { block(this) }
