/*
 * Shared FlowCollector that drops every emitted value and returns Unit at once, without
 * suspending.
 */
package flow;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class DiscardingCollector implements FlowCollector {
    public static final DiscardingCollector instance = new DiscardingCollector();

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
