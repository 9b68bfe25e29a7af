/*
 * Flow that can be fused with a requested coroutine context, buffer capacity and overflow mode,
 * giving back the resulting Flow.
 */
package flow;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public interface FusableFlow extends Flow {
    Flow fuseWith(CoroutineContext coroutineContext, int i, BufferOverflow overflowMode);
}
