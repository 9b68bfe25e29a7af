package app.conversation

import app.grok2.AnalyticsEvent
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** The composer's state: query, the message being edited (proposal), files and send options. */
data class ComposerState(
    val query: String = "",
    val proposal: String? = null,
    val highlight: String? = null,
    val files: Set<Any> = emptySet(),
    val privateMode: Boolean = false,
    val deepSearch: Boolean = false,
    val selectedMode: String? = null,
    val thinkEnabled: Boolean = false,
    val lastMessageEdited: Boolean = false,
    val itemsSelected: Boolean = false,
    val error: Any? = null,
    val querySelected: Boolean = false,
    val sendPending: Boolean = false,
    val conversationId: String? = null,
    val submitting: Boolean = false,
)

/** The rows of the conversation and whether a message is being edited. */
data class ChatItemsState(
    val items: PersistentList<ChatItemWrapper> = persistentListOf(),
    val lastMessageEdited: Boolean = false,
    val isEditing: Boolean = false,
)

/** What the attachments part reports: whether the last message was edited. */
data class AttachmentsState(val lastMessageEdited: Boolean)

/** A prompt to send: its text, files, options and the message it replaces, if any. */
data class OutgoingPrompt(
    val query: String,
    val files: Set<Any>,
    val replyTargetId: String? = null,
    val privateMode: Boolean = false,
    val deepSearch: Boolean = false,
    val selectedMode: String? = null,
    val thinkEnabled: Boolean = false,
)

/** Counts analytics events by name. */
class ChatAnalytics {
    val counts = HashMap<String, Int>()

    fun log(event: AnalyticsEvent) {
        counts[event.eventName] = (counts[event.eventName] ?: 0) + 1
    }
}

/** The chat part of the component: the rows, the running send and what sending hands over. */
class ConversationChat(private val scope: CoroutineScope, private val sender: suspend (OutgoingPrompt) -> Unit) {
    val chatItemsState = MutableStateFlow(ChatItemsState())
    val analytics = ChatAnalytics()
    var sendJob: Job? = null
    val attachmentsState: Flow<AttachmentsState> = chatItemsState.map { AttachmentsState(it.lastMessageEdited) }

    fun send(
        query: String,
        files: Set<Any>,
        replyTargetId: String? = null,
        privateMode: Boolean = false,
        deepSearch: Boolean = false,
        selectedMode: String? = null,
        thinkEnabled: Boolean = false,
    ) {
        sendJob = scope.launch {
            sender(OutgoingPrompt(query, files, replyTargetId, privateMode, deepSearch, selectedMode, thinkEnabled))
        }
    }
}

/** Requests of the conversation screen (age gate, start, clear) as a flow the event loop reads. */
class ConversationNavigation {
    private val requests = Channel<ConversationEventBase>(Channel.BUFFERED)

    fun sendRequest(request: ConversationEventBase) {
        requests.trySend(request)
    }

    fun events(): Flow<ConversationEventBase> = requests.receiveAsFlow()
}

/** Whether sending is allowed: true yes, false start over, null age check needed first. */
fun interface SendGate {
    fun enabled(): Boolean?
}

/** Runs queued steps one after the other. */
class StepQueue(private val scope: CoroutineScope) {
    fun enqueue(first: suspend (CoroutineScope) -> Unit, then: suspend (CoroutineScope) -> Unit) {
        scope.launch {
            first(this)
            then(this)
        }
    }
}

/**
 * The conversation screen's component: the composer state, the chat, the requests it raises and
 * the gate that decides whether a prompt may be sent.
 */
open class ConversationComponent(
    val scope: SendGate,
    sender: suspend (OutgoingPrompt) -> Unit,
    private val shortIdMap: suspend () -> Map<String, String> = { emptyMap() },
) {
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val stateFlow = MutableStateFlow(ComposerState())
    val navigationComponent = ConversationNavigation()
    val chatComponent = ConversationChat(coroutineScope, sender)
    val eventQueue = StepQueue(coroutineScope)
    private val modelEvents = kotlinx.coroutines.channels.Channel<Any>(kotlinx.coroutines.channels.Channel.BUFFERED)

    /** Where the component's own events (e.g. a picked model) are sent. */
    val eventSender: javax.inject.Provider<kotlinx.coroutines.channels.SendChannel<Any>> = javax.inject.Provider { modelEvents }

    /** The events sent through [eventSender], each to one collector. */
    fun events(): kotlinx.coroutines.flow.Flow<Any> = modelEvents.receiveAsFlow()

    fun setSubmitting(submitting: Boolean) {
        stateFlow.value = stateFlow.value.copy(submitting = submitting)
    }

    suspend fun fetchShortIdMap(): Map<String, String> = shortIdMap()

    /** Sends the composer's query for [request]. */
    fun sendMessage(request: LaunchRequest) {
        coroutineScope.launch { SendMessageLambda(this@ConversationComponent, request).invoke(this) }
    }

    /** What the highlights conversation's second constructor was given; null for a composer-only component. */
    private var highlights: HighlightsParts? = null

    /**
     * A highlights conversation, as a feed page's child factory builds it from its 21 dependencies:
     * its send gate is its own coroutine scope over [context], and its chat and highlights list are
     * built from the factories among them.
     */
    constructor(
        componentContext: com.arkivanov.decompose.ComponentContext,
        args: Any?,
        callbacks: references.HighlightsCallbacks,
        modelSelectorController: Any?,
        modelRepository: Any?,
        chatController: Any?,
        inputController: Any?,
        highlightsRepository: Any?,
        chatSettings: Any?,
        featureFlags: Any?,
        eventLogger: Any?,
        preferences: Any?,
        accountStore: Any?,
        cameraPermissionControllerProvider: Any?,
        snackbarController: Any?,
        context: kotlin.coroutines.CoroutineContext,
        applicationContext: Any?,
        voiceSession: Any?,
        mediaPicker: Any?,
        connectivityMonitor: Any?,
        eventBus: Any?,
    ) : this(GatedScope(context), {}) {
        highlights = HighlightsParts(callbacks, chatController, highlightsRepository, chatSettings)
    }

    /** The highlights conversation's callbacks, by position. */
    val callbacks: references.HighlightsCallbacks get() = highlights!!.callbacks

    /** The state the highlights list reads. */
    fun highlightsState(): Any? = stateFlow

    /** The highlights list's factory (the highlights repository's factory), read by its providers. */
    val highlightsListFactory: ConversationChildFactory get() = ConversationChildFactory(highlights?.highlightsRepository)

    /** The chat's factory, read by its providers. */
    val chatFactory: ConversationChildFactory get() = ConversationChildFactory(highlights?.chatSettings)

    /** The controller that loads the conversation into the chat. */
    fun chatController(): chat.ChatController = highlights!!.chatController as chat.ChatController
}

/** A highlights conversation's send gate: sending is allowed, and it is the conversation's coroutine scope. */
class GatedScope(override val coroutineContext: kotlin.coroutines.CoroutineContext) : SendGate, CoroutineScope {
    override fun enabled(): Boolean? = true
}

/** What a highlights conversation keeps of its dependencies. */
class HighlightsParts(
    val callbacks: references.HighlightsCallbacks,
    val chatController: Any?,
    val highlightsRepository: Any?,
    val chatSettings: Any?,
)

/** A child factory of a highlights conversation; [providers] are its dependencies by position. */
class ConversationChildFactory(private val factory: Any?) {
    val providers: app.dispatch3.ProviderSlots
        get() = when (factory) {
            is chat.ChatComponentFactory -> with(factory.holder) {
                app.dispatch3.ProviderSlots(first, second, third, fourth, fifth, sixth, seventh, eighth, ninth)
            }
            else -> app.dispatch3.ProviderSlots()
        }
}
