package flow;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.CoroutineContext;

import channels.OverflowMode;

/**
 * A flow that can take a new context, capacity and overflow mode and return the combined flow.
 */
public interface FusableFlow extends Flow {
    Flow fuseWith(CoroutineContext coroutineContext, int i, OverflowMode overflowMode);
}
