/*
 * Per-slot hooks: tryAcquire claims a Slot, and getWaiters returns the continuations tied to it.
 */
package flow;

import kotlin.coroutines.Continuation;

public abstract class SlotAllocator {
    public abstract boolean tryAcquire(Slot slot);

    public abstract Continuation[] getWaiters(Slot slot);
}
