package history

import javax.inject.Provider
import kotlin.coroutines.CoroutineContext

/** Builds the history controller from the dependencies the screen graph hands it. */
class HistoryControllerFactory(val params: TripleParams) {
    /** The history page's controller: in the main context (first), over the history repository (second) and the date formatter (third). */
    fun create(): HistoryController = HistoryController(
        (params.first as Provider<*>).get() as CoroutineContext,
        (params.second as Provider<*>).get() as HistoryStore,
        (params.third as Provider<*>).get() as HistoryDateFormatter,
    )
}
