/*
 * Bus of retry signals: emit never suspends, and a signal nobody has collected yet is replaced
 * by the next one.
 */
package app.core

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class SignalChannel {
    private val flow = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val events: SharedFlow<Unit> get() = flow

    fun emit(value: Unit) {
        flow.tryEmit(value)
    }
}
