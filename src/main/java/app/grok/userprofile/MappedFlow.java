/*
 * Exposes a state flow through a per-kind adapter. Collecting it wraps the downstream collector in
 * an EmitCollector (kind 0) or a CollectorAdapter (any other kind) and collects the source with
 * that wrapper.
 */
package app.grok.userprofile;

import app.chat.EmitCollector;

import core.CollectorAdapter;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MappedFlow implements Flow {
    public final int kind;
    public final MutableStateFlow source;

    public MappedFlow(MutableStateFlow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    EmitCollector emitCollector = new EmitCollector(collector, 9);
                    Object result = source.collect(emitCollector, continuation);
                    // Returns the suspension marker when the source collection suspended,
                    // otherwise Unit.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            default:
                {
                    CollectorAdapter adapter = new CollectorAdapter(collector, 1);
                    Object result = source.collect(adapter, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
        }
    }
}
