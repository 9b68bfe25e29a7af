/*
 * Resets the captured room under its mutex H: clears q.d and r.e, runs VideoRepository blocking on
 * s and t before nulling them, cancels x, disposes w and y, nulls u and v, and sets D false.
 */
package app.room.flow

import coroutines.Scope
import coroutines.runBlocking
import io.livekit.android.room.a

class RoomResetCoroutine(
    val room: a,
) : suspend (Scope) -> kotlin.Unit {

    override suspend fun invoke(scope: Scope) {
        val r = room
        val mutex = r.H
        mutex.lock(null)
        try {
            r.q.d = null
            r.r.e = null
            r.s?.let { runBlocking(VideoRepository(it, null)) }
            r.s = null
            r.t?.let { runBlocking(VideoRepository(it, null)) }
            r.t = null
            r.x?.cancel(null)
            r.x = null
            r.w?.dispose()
            r.w = null
            r.u = null
            r.y?.dispose()
            r.y = null
            r.v = null
            r.D = false
        } finally {
            mutex.unlock(null)
        }
    }
}
