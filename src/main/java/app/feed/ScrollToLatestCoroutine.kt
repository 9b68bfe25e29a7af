/*
 * Runs once without suspending. When loaded sections exist, it records their count in sectionCount
 * and compares it with the count stored before. A previous count of 0 only records, so the first
 * load never scrolls; after that, growth such as 3 sections becoming 4 starts a
 * ScrollToPromptCoroutine in scope with offset passed through.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.feed

import com.google.android.gms.internal.measurement.N1_2
import grid.GridState
import model.FeedSection
import results.LoadResult
import runtime.IntValueState
import runtime.IntValueStateImpl
import tasks.TaskScope
import tasks.Tasks
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import runtime.*

/**
 * When the number of sections grows (and was not zero before), scrolls to the last section.
 */
class ScrollToLatestCoroutine(
    val loadResult: LoadResult,
    val scope: TaskScope,
    val sectionCount: IntValueState,
    val gridState: GridState,
    val offset: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ScrollToLatestCoroutine(loadResult, scope, sectionCount, gridState, offset, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TaskScope, p2 as Continuation<*>) as ScrollToLatestCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // Without a loaded value the count is left as it was, so the next comparison still uses
        // the last recorded size.
        val sections = loadResult.valueOrNull() as List<*>? ?: return Unit
        val counter = sectionCount as IntValueStateImpl
        val previous = counter.readInt()
        val size = sections.size
        // The new size is stored before the check, so a shrink such as 5 to 2 lowers the baseline
        // and a later 2 to 3 scrolls.
        counter.writeInt(size)
        if (size > previous && previous != 0) {
            val last = sections[N1_2.s0(sections)] as FeedSection
            val scroll = ScrollToPromptCoroutine(last, gridState, loadResult, offset, null)
            Tasks.start(scope, null, null, scroll, 3)
            return Unit
        }
        return Unit
    }
}
