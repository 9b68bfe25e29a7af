// Stands in for kotlinx.coroutines' MutexImpl (internal) and its waiter with an owner (private), as far as the unlock-on-cancel callback reaches them.
package sync

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.sync.Mutex

/** A mutex that records its [owner]; [release] unlocks it for that owner. */
class ChannelState(val mutex: Mutex = Mutex()) {
    @Volatile
    @JvmField
    var owner: Any? = null

    fun release(owner: Any?) = mutex.unlock(owner)

    companion object {
        /** Sets [ChannelState.owner] atomically. */
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<ChannelState, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(ChannelState::class.java, Any::class.java, "owner")
    }
}

/** A waiter for the mutex; [value] is the owner it locks for. */
class ChannelSnapshot(@JvmField val value: Any?)
