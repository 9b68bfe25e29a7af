/*
 * Flow that runs through a channel of the given capacity and overflow mode in the given context.
 * fuseWith merges a further context, capacity and overflow mode into a new flow, through fuse, and
 * returns this same flow when nothing changes. Capacity -3 means no channel of its own, -2 the
 * default buffer and -1 a conflated one.
 */
package flow;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;

public abstract class AbstractChannelFlow implements FusableFlow {
    public final CoroutineContext context;
    public final int capacity;
    public final BufferOverflow onBufferOverflow;

    public AbstractChannelFlow(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    /** The upstream flow without the channel, or null when there is none. */
    public abstract Flow getFlow();

    public abstract AbstractChannelFlow fuse(CoroutineContext coroutineContext, int i, BufferOverflow overflow);

    @Override
    public Flow fuseWith(CoroutineContext coroutineContext, int i, BufferOverflow overflow) {
        CoroutineContext newContext = coroutineContext.plus(this.context);
        int newCapacity;
        BufferOverflow newOverflow;
        if (overflow != BufferOverflow.SUSPEND) {
            newCapacity = i;
            newOverflow = overflow;
        } else {
            if (this.capacity == -3) {
                newCapacity = i;
            } else if (i == -3) {
                newCapacity = this.capacity;
            } else if (this.capacity == -2) {
                newCapacity = i;
            } else if (i == -2) {
                newCapacity = this.capacity;
            } else {
                int sum = this.capacity + i;
                newCapacity = sum >= 0 ? sum : Integer.MAX_VALUE;
            }
            newOverflow = this.onBufferOverflow;
        }
        if (newContext.equals(this.context) && newCapacity == this.capacity && newOverflow == this.onBufferOverflow) {
            return this;
        }
        return fuse(newContext, newCapacity, newOverflow);
    }
}
