package selectionstate

import kotlinx.coroutines.CoroutineScope

/** The items picked in a selection list. */
data class SelectionState(val selection: Set<Any?> = emptySet())

/** Effect that reports the new item count to [onCountChanged] when it runs. */
class SizeChangedEffect(
    val onCountChanged: Function1<*, *>,
    val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    var count: Int = 0

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (onCountChanged as (Any?) -> Any?).invoke(count)
    }
}
