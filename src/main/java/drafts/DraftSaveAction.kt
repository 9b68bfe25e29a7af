package drafts

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Saves [value] in [store], as the block of a coroutine launched in the store's scope
 * (DispatchFunction kind 14 saves the media's new HD video option this way). [completion] is the
 * compiled lambda's continuation, unused.
 */
class DraftSaveAction(
    private val store: DraftStore,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val save: suspend () -> Unit = { store.save(value) }
        return save.startCoroutineUninterceptedOrReturn(continuation)
    }
}
