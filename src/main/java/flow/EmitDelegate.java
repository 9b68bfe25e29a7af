/*
 * FlowCollector that forwards each emitted value to the send channel of the ProducerScope it
 * holds. emit casts that scope to ChannelScope, so any other implementation fails with a
 * ClassCastException.
 */
package flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import channels.ChannelScope;
import kotlinx.coroutines.channels.ProducerScope;

public final class EmitDelegate implements FlowCollector {

    public final ProducerScope delegate;

    public EmitDelegate(ProducerScope composedResult) {
        this.delegate = composedResult;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Object send = ((ChannelScope) this.delegate).sendChannel.send(obj, continuation);
        // The suspension marker is returned as is, so the emitter suspends until send completes;
        // otherwise the result is Unit.
        return send == CoroutineSingletons.COROUTINE_SUSPENDED ? send : Unit.INSTANCE;
    }
}
