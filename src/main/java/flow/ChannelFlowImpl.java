/*
 * Channel flow that wraps one upstream Flow. fuse makes a new instance around the same flow with
 * the requested capacity, context and overflow mode. collectImpl sends upstream values straight
 * into the collector. The masked constructor fills in defaults: capacity -3, the empty context and
 * SUSPEND.
 */
package flow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ChannelFlowImpl extends ChannelFlow {

    // Each bit set in the mask replaces the matching argument with its default.
    public ChannelFlowImpl(Flow flow, CoroutineContext coroutineContext, int i, BufferOverflow overflowMode, int i2) {
        // Example: with i2 = 6, bits 4 and 2 are set, so capacity becomes -3 and the context
        // becomes empty while the given overflow mode is kept. With i2 = 0, every argument passes
        // through unchanged.
        super(
                (i2 & 4) != 0 ? -3 : i,
                (i2 & 2) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext,
                (i2 & 8) != 0 ? BufferOverflow.SUSPEND : overflowMode,
                flow);
    }

    @Override
    public final AbstractChannelFlow fuse(CoroutineContext coroutineContext, int i, BufferOverflow overflowMode) {
        // The new instance wraps this.flow and not this object, so repeated fusing does not stack
        // wrappers.
        return new ChannelFlowImpl(i, coroutineContext, overflowMode, this.flow);
    }

    @Override
    public final Flow getFlow() {
        return this.flow;
    }

    @Override
    public final Object collectImpl(FlowCollector flowCollector, Continuation continuation) {
        Object collect = this.flow.collect(flowCollector, continuation);
        // The suspension marker is passed up so the caller suspends; any finished result becomes
        // Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }

    public ChannelFlowImpl(int i, CoroutineContext coroutineContext, BufferOverflow overflowMode, Flow flow) {
        super(i, coroutineContext, overflowMode, flow);
    }
}
