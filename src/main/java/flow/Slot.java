/*
 * A collector's slot in a shared flow: a SlotAllocator hands it out with tryAcquire and gives
 * back the continuations waiting on it.
 */
package flow;

import kotlin.coroutines.Continuation;

public abstract class Slot {
    public abstract boolean allocate(Object owner);

    public abstract Continuation[] free(Object owner);
}
