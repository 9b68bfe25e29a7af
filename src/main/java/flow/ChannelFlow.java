/*
 * Channel flow over an upstream flow. Collecting it with no channel and no context of its own
 * runs collectImpl directly; otherwise the upstream goes through the real buffer and flowOn
 * operators with this flow's capacity, overflow mode and context.
 */
package flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public abstract class ChannelFlow extends AbstractChannelFlow {
    public final Flow flow;

    public ChannelFlow(int capacity, CoroutineContext context, BufferOverflow onBufferOverflow, Flow flow) {
        super(context, capacity, onBufferOverflow);
        this.flow = flow;
    }

    /** Collects the upstream straight into the collector. */
    public abstract Object collectImpl(FlowCollector flowCollector, Continuation continuation);

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        boolean ownChannel = capacity != -3 || onBufferOverflow != BufferOverflow.SUSPEND;
        boolean ownContext = !context.equals(EmptyCoroutineContext.INSTANCE);
        if (!ownChannel && !ownContext) {
            return collectImpl(flowCollector, continuation);
        }
        Flow upstream = flow;
        if (ownChannel) {
            upstream = FlowKt.buffer(upstream, capacity == -3 ? -2 : capacity, onBufferOverflow);
        }
        if (ownContext) {
            upstream = FlowKt.flowOn(upstream, context);
        }
        return upstream.collect(flowCollector, continuation);
    }
}
