/*
 * Runs a coroutine that mirrors a snapshot stream read from the grid state into the target state.
 * The first call builds the stream and a collector over target and starts collecting; it returns
 * as soon as collection suspends, and the later resume only rethrows a carried failure and
 * finishes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.feed

import collectors.StateCollector
import compiledflow.collect
import grid.GridState
import gridstate.GridStateReader
import runtime.StateRuntime
import runtime.WritableState
import tasks.TaskScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Collects a stream derived from the grid state into the given state.
 */
class CollectVisibleItemsCoroutine(
    val gridState: GridState,
    val target: WritableState,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each start gets a fresh instance bound to the new completion, so label always begins at
        // 0.
        return CollectVisibleItemsCoroutine(gridState, target, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TaskScope, p2 as Continuation<*>) as CollectVisibleItemsCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val stream = StateRuntime.snapshotStream(GridStateReader(gridState, 5))
            val collector = StateCollector(target, 4)
            // Set before collecting so that a resume after suspension takes the label 1 branch
            // instead of starting a second collection.
            this.label = 1
            if (stream.collect(collector, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
