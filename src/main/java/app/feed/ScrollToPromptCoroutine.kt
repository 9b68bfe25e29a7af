/*
 * Suspending task that scrolls the grid to one section's header row. It first searches the visible
 * items for the header's key and content type and, on a match, scrolls to that item's own index;
 * otherwise it derives the index from the loaded sections. label becomes 1 before any scroll
 * starts, so a resume after suspension only rethrows a failure and returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.feed

import grid.GridItem
import grid.GridItemInfo
import grid.GridState
import grid.*
import model.FeedSection
import model.*
import results.LoadResult
import tasks.TaskScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Scrolls the grid to a section's header; if the header is not visible, computes
 * its index from the preceding sections' headers and items.
 */
class ScrollToPromptCoroutine(
    val section: FeedSection,
    val gridState: GridState,
    val loadResult: LoadResult,
    val offset: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ScrollToPromptCoroutine(section, gridState, loadResult, offset, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as TaskScope, p2 as Continuation<*>) as ScrollToPromptCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        if (label == 0) {
            result.getOrThrow()
            val id = section.id
            this.label = 1
            val gridState = this.gridState
            val iterator = (gridState.layoutInfo().visibleItems as Iterable<*>).iterator()
            var found: Any?
            do {
                if (!iterator.hasNext()) {
                    found = null
                    break
                }
                found = iterator.next()
                val info = found as GridItemInfo
            } while (info.key != "header_" + id || info.contentType != "v2_prompt")
            val item = found as GridItem?
            var outcome: Any?
            if (item != null) {
                outcome = GridState.scrollTo(gridState, (item as GridItemInfo).index, this)
                if (outcome !== COROUTINE_SUSPENDED) {
                    outcome = Unit
                }
            } else {
                // If no sections are loaded or none has this id, nothing scrolls and the task
                // ends.
                outcome = Unit
                val sections = loadResult.valueOrNull() as List<*>?
                if (sections != null) {
                    var index = 0
                    for (entry in sections) {
                        val other = entry as FeedSection
                        if (other.id == id) {
                            // index counts one row for each earlier header plus all earlier items.
                            // For example, a section with a header and 5 items, then one with 2
                            // items and no header, gives 8 for the third, and offset shifts that
                            // past any rows placed before the first section.
                            outcome = GridState.scrollTo(gridState, index + offset, this)
                            if (outcome !== COROUTINE_SUSPENDED) {
                                outcome = Unit
                            }
                            break
                        }
                        if (other.header != null) {
                            index++
                        }
                        index += other.items.size
                    }
                }
            }
            if (outcome === suspended) {
                return suspended
            }
        } else {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()
        }
        return Unit
    }
}
