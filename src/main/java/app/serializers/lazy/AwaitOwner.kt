/*
 * Press scope of a tap gesture: await resets it for a new press, release ends the press as
 * cancelled and finish as released; the press handler waits on it with awaitRelease or
 * tryAwaitRelease.
 */
package app.serializers.lazy

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.sync.Mutex

class AwaitOwner(density: Density) : PressGestureScope, Density by density {
    private var isReleased = false
    private var isCanceled = false
    private val mutex = Mutex(locked = false)

    /** Starts a new press: the lock is held until the press ends. */
    suspend fun await() {
        mutex.lock()
        isReleased = false
        isCanceled = false
    }

    /** Ends the press as cancelled. */
    fun release() {
        isCanceled = true
        if (mutex.isLocked) mutex.unlock()
    }

    /** Ends the press as released. */
    fun finish() {
        isReleased = true
        if (mutex.isLocked) mutex.unlock()
    }

    override suspend fun awaitRelease() {
        if (!tryAwaitRelease()) {
            throw GestureCancellationException("The press gesture was canceled.")
        }
    }

    override suspend fun tryAwaitRelease(): Boolean {
        if (!isReleased && !isCanceled) {
            mutex.lock()
            mutex.unlock()
        }
        return isReleased
    }
}
