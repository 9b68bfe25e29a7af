/*
 * Flow helpers. It holds the marker Symbols NULL, UNINITIALIZED and DONE and a shared zero-length
 * continuation array. launchCollect starts a CollectCoroutine undispatched under a
 * ChildCancellationGuard tied to the caller's continuation. fuseWithDefaults fills in defaulted
 * fusion arguments from a bit mask and then calls fuseWith.
 */
package flow;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlinx.coroutines.internal.Symbol;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.intrinsics.UndispatchedKt;

public abstract class FlowUtils {
    public static final Continuation[] EMPTY_CONTINUATIONS;
    public static final Symbol NULL = new Symbol("NULL");
    public static final Symbol UNINITIALIZED;
    public static final Symbol DONE;

    static {
        UNINITIALIZED = new Symbol("UNINITIALIZED");
        DONE = new Symbol("DONE");
        // A zero-length array has no elements to change, so one instance can be shared.
        EMPTY_CONTINUATIONS = new Continuation[0];
    }

    public static final Object launchCollect(Continuation continuation, Function0 function0, Function3 function3, FlowCollector flowCollector, Flow[] flowArr) {
        CollectCoroutine collectCoroutine = new CollectCoroutine(null, function0, function3, flowCollector, flowArr);
        // The guard wraps the caller's continuation and context, so the collecting coroutine runs
        // as the caller's child and takes its cancellation.
        ChildCancellationGuard childCancellationGuard = new ChildCancellationGuard(continuation, continuation.getContext());
        Object runCancellable = UndispatchedKt.startUndispatchedOrReturn(childCancellationGuard, childCancellationGuard, collectCoroutine);
        // startUndispatchedOrReturn runs the block on the current thread until it first suspends;
        // the suspended marker is passed up, and any other result becomes Unit.
        return runCancellable == CoroutineSingletons.COROUTINE_SUSPENDED ? runCancellable : Unit.INSTANCE;
    }

    // Each bit set in the mask replaces the matching argument with its default.
    public static Flow fuseWithDefaults(FusableFlow fusableFlow, CoroutineContext coroutineContext, int i, BufferOverflow overflowMode, int i2) {
        // Example: i2 = 3 gives the empty context and capacity -3 and keeps overflowMode. The bit
        // layout differs from ChannelFlowImpl's masked constructor, where 2 selects the context
        // and 4 the capacity.
        if ((i2 & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((i2 & 2) != 0) {
            i = -3;
        }
        if ((i2 & 4) != 0) {
            overflowMode = BufferOverflow.SUSPEND;
        }
        return fusableFlow.fuseWith(coroutineContext, i, overflowMode);
    }
}
