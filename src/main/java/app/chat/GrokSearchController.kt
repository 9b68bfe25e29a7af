/*
 * Keeps one search state in stateFlow and runs a repository search when the keyword changes.
 * setKeyword, also called once from init, cancels the previous job and turns a failed state back
 * into SearchStarted. It then launches runSearch in scope unless the state already holds data for
 * that keyword. runSearch logs the keyword, queries the repository on its ioContext and replaces
 * the state with the deduplicated items or with SearchFailed. results exposes stateFlow through
 * FlowOperator case 0 as a StateFlow shared in the same scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.chat

import H9.c_2
import api.ApiFailure
import api.ApiSuccess
import api.data
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.LogLevel
import logging.LogRegistry
import app.flow.J0_2
import settings.SearchSettings
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Runs keyword searches and exposes the resulting search state.
 */
class GrokSearchController(
    initialKeyword: String,
    context: CoroutineContext,
    val repository: ResultCallback,
    val settings: SearchSettings,
) : c_2 {
    var searchJob: Job? = null
    val scope: CoroutineScope = CoroutineScope(context)
    val stateFlow = MutableStateFlow<SearchState>(SearchStarted)

    /**
     * Case 0 collects stateFlow through a FlowTransformer that is given this controller; stateIn
     * starts with ComposedResult as the initial value.
     */
    val results: StateFlow<Any?> = FlowOperator(0, stateFlow, this)
        .stateIn(scope, J0_2.a, ComposedResult)

    /**
     * Runs after the property initializers above, which matters because setKeyword uses stateFlow,
     * scope and searchJob.
     */
    init {
        setKeyword(initialKeyword)
    }

    suspend fun runSearch(keyword: String) {
        // Only loggers whose level is at most Debug get the message. With no such logger
        // registered, the search still runs.
        val loggers = LogRegistry.loggers.values.filter { logger ->
            logger.level <= LogLevel.Debug
        }
        val message = "GrokSearchController: Searching for '${keyword}'"
        for (logger in loggers) {
            logger.d(null, message, null)
        }

        val result = withContext(repository.ioContext) {
            repository.search(keyword)
        }

        when (result) {
            is ApiSuccess -> {
                val entries = result.data as List<SearchResultEntry>
                // The update lambda ignores the previous state and may run more than once under
                // contention, so the item list is rebuilt on each run.
                stateFlow.update {
                    // distinctBy keeps the first entry for each id. For example, entries with ids
                    // 1, 2, 1 give two items, 1 then 2.
                    val deduped = entries.distinctBy { it.id }
                    val items = deduped.map { entry ->
                        ChatItem(entry.id, entry.text, entry.createdAt)
                    }
                    KeywordSearchData(keyword, ArrayList(items))
                }
            }
            is ApiFailure -> stateFlow.update { SearchFailed }
        }
    }

    fun setKeyword(keyword: String) {
        // Cancels the running search even when the check below decides not to start a new one.
        searchJob?.cancel(null)

        // A failed search is reset to the started state; other states are kept.
        val current = stateFlow.updateAndGet { state ->
            when (state) {
                is SearchFailed -> SearchStarted
                is SearchStarted, is KeywordSearchData -> state
            }
        }
        // An exact match skips the search, as when setKeyword("cat") is called again after "cat"
        // succeeded. After a failure the state has just become SearchStarted, so the same keyword
        // is searched again.
        if ((current as? KeywordSearchData)?.keyword == keyword) return

        searchJob = scope.launch {
            runSearch(keyword)
        }
    }

    override fun onDestroy() {}

    companion object {
        /**
         * [runSearch] in the form with an explicit continuation that [KeywordSearchContinuation]
         * resumes: a first call (label 0) keeps [keyword] in a new frame and runs the search with
         * it; a resume (sign bit set on the frame's label, [keyword] null) ends the call once the
         * search has finished, rethrowing its failure.
         */
        @JvmStatic
        fun runSearch(controller: GrokSearchController, keyword: String?, continuation: ContinuationImpl): Any? {
            // Subtracting Int.MIN_VALUE clears the sign bit, so a label of 1 or MIN_VALUE becomes
            // 1 and the existing frame is reused.
            val frame = if (continuation is KeywordSearchContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
                continuation.label -= Int.MIN_VALUE
                continuation
            } else {
                KeywordSearchContinuation(controller, continuation)
            }
            when (frame.label) {
                0 -> {
                    val search = requireNotNull(keyword) { "runSearch started without a keyword" }
                    frame.savedKeyword = search
                    frame.label = 1
                    val outcome = suspend { controller.runSearch(search) }.startCoroutineUninterceptedOrReturn(frame)
                    // If the search finishes without suspending, control falls through to return
                    // Unit and label 1 is never reached.
                    if (outcome === COROUTINE_SUSPENDED) return outcome
                }
                1 -> (frame.result as Result<*>).getOrThrow()
                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            return Unit
        }
    }
}
