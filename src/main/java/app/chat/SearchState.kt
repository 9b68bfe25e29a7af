package app.chat

import app.list.FetchedList
import app.ui.FeedEntryData
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlin.coroutines.CoroutineContext
import kotlin.time.Instant
import kotlinx.coroutines.Dispatchers

/** State of a keyword search over conversations. */
sealed interface SearchState {
    /** The keyword that the state is for; "" when it carries none. */
    val text: String get() = (this as? KeywordSearchData)?.keyword ?: ""
}

/** A search was asked for and runs, or is about to. */
data object SearchStarted : SearchState

/** The last search failed. */
data object SearchFailed : SearchState

/** Search state that carries results. */
sealed interface Info : SearchState

/** Events the conversation search list maps to list states. */
typealias ChatEvent = SearchState
typealias ChatAvailable = SearchStarted
typealias ChatUnavailable = SearchFailed

@OptIn(kotlin.time.ExperimentalTime::class)
/** Formats creation times of found conversations as medium dates in the device's zone. */
object ChatDateFormatter {
    private val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)

    fun format(instant: Instant): String =
        java.time.Instant.ofEpochMilli(instant.toEpochMilliseconds()).atZone(ZoneId.systemDefault()).format(formatter)
}

/** What the search list shows. */
sealed interface ChatListState

/** Waiting for results. */
data object ChatAvailableState : ChatListState

/** The search failed. */
data object ChatUnavailableState : ChatListState

/** Found conversations, one group per conversation, and an error message if any. */
data class ChatLoadedState(val groups: FetchedList<Any>, val error: String?) : ChatListState

/** Placeholder value of the results until the first state is mapped. */
data object ComposedResult : ChatListState

/** One found conversation: its id, its title and its formatted creation date. */
data class ChatItemGroup(
    val conversation: String,
    val conversationTitle: String,
    val creationDate: String,
)

/** One hit of a keyword search. */
@OptIn(kotlin.time.ExperimentalTime::class)
data class SearchResultEntry(
    val id: FeedEntryData,
    val text: String?,
    val createdAt: Instant?,
)

/** Runs keyword searches against the server; [ioContext] is where they run. */
interface ResultCallback {
    val ioContext: CoroutineContext get() = Dispatchers.IO

    /** Returns an api result whose data is a list of [SearchResultEntry]. */
    suspend fun search(keyword: String): Any?
}
