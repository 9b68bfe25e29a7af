package app.replies

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A reply being written; [save] keeps its text until it is sent. */
class ReplyDraft(val text: String, private val save: suspend (String) -> Unit) {
    suspend fun save() = save(text)
}

/** Saves [draft] in the scope it is launched in. */
class ReplyDraftBlock(val draft: ReplyDraft, val completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        draft.save()
    }
}
