package app.chat

import app.conversation.ChatEntry
import app.conversation.ChatItemWrapper
import app.conversation.ChatMessage
import app.conversation.ImageResponseKind
import app.conversation.MessageAction
import app.conversation.OnShareRequest
import app.services.Analytics
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.chat.imagine.ImageQueryProcessor
import stream.CreateConversation
import stream.ImageQueryResponse
import stream.ResponseDelta
import stream.ResponseDone
import stream.StreamEvent
import stream.UserMessage

/**
 * Sends one prompt (with the uris of its uploaded [files]) and streams the answer's events; gives a conversation's past
 * turns (none, unless it keeps them).
 */
fun interface ChatTransport {
    fun send(conversationId: String?, prompt: String, parentId: String?, modelId: String?, files: List<String>): Flow<StreamEvent>

    suspend fun turns(conversationId: String): List<grok_api.ConversationTurn> = emptyList()

    /** Sends the user's [feedback] on the answer [responseId] (null: taken back); a transport without a server keeps none. */
    suspend fun feedback(conversationId: String?, responseId: String, feedback: String?) {}
}

/** Whether an answer is streaming, and the open conversation and model. */
data class ChatStatus(
    val isResponding: Boolean = false,
    val conversationId: String? = null,
    val modelId: String? = null,
    val voiceMode: Boolean = false,
    val error: String? = null,
)

/** The rows of the open conversation and the prompt of the selected preset. */
data class ConversationContent(
    val messages: PersistentList<ChatItemWrapper> = persistentListOf(),
    val presetPrompt: String? = null,
)

/** The conversation whose attachments are shown. */
data class AttachmentsOwner(val conversationId: String? = null)

/** Holds the attachments' owner state. */
class AttachmentsHolder {
    val state = MutableStateFlow(AttachmentsOwner())
}

/**
 * The open conversation: its rows, whether an answer streams, and the actions on it. Prompts go
 * out through [transport] (the owner, when it is one); each streamed event updates the rows.
 */
class ConversationStore(owner: Any?) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    val analytics = Analytics()
    val mutableState = MutableStateFlow(ChatStatus())
    val conversationState = MutableStateFlow(ConversationContent())
    val attachmentsHolder = AttachmentsHolder()
    var transport: ChatTransport? = owner as? ChatTransport
        ?: (owner as? TransportOwner)?.conversationStoreFactory?.transport

    /** Turns an image query's responses into the answer's image row (the owner's factory's, when it has one). */
    var imageQueries: ImageQueryProcessor? = (owner as? TransportOwner)?.conversationStoreFactory?.imageQueries
    var sendJob: Job? = null
    private var sharedConversation: ((String) -> Unit)? = null

    /** The uris of the files uploaded for the next prompt; sending takes them. */
    var attachedFiles: List<String> = emptyList()

    /** Where the host takes the row actions that need it: copy, share and edit. */
    var rowActions: ((ChatItemWrapper, MessageAction) -> Unit)? = null

    /** Called with the id of a conversation the user asked to share. */
    fun onShare(listener: (String) -> Unit) {
        sharedConversation = listener
    }

    /** Marks [id] as the open conversation. */
    fun startConversation(id: String) {
        mutableState.update { it.copy(conversationId = id) }
        attachmentsHolder.state.value = AttachmentsOwner(id)
        conversationState.update { content ->
            content.copy(messages = content.messages.map { it.copy(conversationId = id) }.toPersistentList())
        }
    }

    /** Picks [modelId] for the next prompts. */
    fun openModel(modelId: String) {
        mutableState.update { it.copy(modelId = modelId) }
    }

    /** Clears the screen for a new chat, or opens [conversationId]. */
    suspend fun createChat(
        clear: Boolean,
        conversationId: String? = null,
        startVoiceMode: Boolean = false,
        initialQuery: String? = null,
    ) {
        if (clear || conversationId != null) {
            cancelInflightMessage()
            conversationState.value = ConversationContent()
        }
        mutableState.update { it.copy(conversationId = conversationId, voiceMode = startVoiceMode, error = null) }
        attachmentsHolder.state.value = AttachmentsOwner(conversationId)
        if (initialQuery != null) sendQuery(initialQuery)
    }

    /** Opens [conversationId] with its past turns (each prompt's row, then its answer's), or a new chat when it is null. */
    suspend fun open(conversationId: String?, removeFromStack: Boolean) {
        createChat(clear = true, conversationId = conversationId)
        if (conversationId == null) return
        val turns = try {
            transport?.turns(conversationId) ?: return
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            return mutableState.update { it.copy(error = e.message ?: e.toString()) }
        }
        conversationState.value = ConversationContent(turns.flatMap { turn ->
            val id = turn.response?.response_id.orEmpty()
            val answer = turn.response?.let { response ->
                ChatItemWrapper(ChatEntry("answer-$id"), ChatMessage(id = id, text = response.message, modelResponseMessageId = id), conversationId)
            }
            listOfNotNull(userRow("query-$id", turn.query), answer)
        }.toPersistentList())
    }

    /** Sends [query] as a new prompt. */
    fun sendQuery(query: String) {
        sendPrompt(text = query, retry = false, parentId = null)
    }

    /** Asks the host to share the open conversation. */
    suspend fun share(event: OnShareRequest) {
        val id = event.conversationId ?: mutableState.value.conversationId ?: return
        sharedConversation?.invoke(id)
    }

    /**
     * Adds the user's message (unless [retry] resends the last one), then streams the answer into
     * a new row. A prompt sent while an answer streams cancels that answer first.
     */
    fun sendPrompt(text: String, retry: Boolean, parentId: String?) {
        if (text.isBlank()) return
        sendJob?.cancel()
        // The prompt follows the last answer shown (its parent), unless it names another.
        val parent = parentId ?: conversationState.value.messages.lastOrNull { it.message?.isUser == false }?.message?.modelResponseMessageId
        val files = attachedFiles
        attachedFiles = emptyList()
        if (!retry) {
            conversationState.update { content ->
                val id = "local_user_" + content.messages.size
                content.copy(messages = content.messages.add(userRow(id, text)))
            }
        }
        val currentTransport = transport
        if (currentTransport == null) {
            mutableState.update { it.copy(isResponding = false, error = "No connection for sending") }
            return
        }
        mutableState.update { it.copy(isResponding = true, error = null) }
        val status = mutableState.value
        sendJob = scope.launch(start = CoroutineStart.LAZY) {
            try {
                currentTransport.send(status.conversationId, text, parent, status.modelId, files).collect { event ->
                    if (event is ImageQueryResponse) applyImageQuery(event) else apply(event)
                }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                mutableState.update { it.copy(error = e.message ?: e.toString()) }
            } finally {
                if (sendJob == null || sendJob === coroutineContext[Job]) {
                    mutableState.update { it.copy(isResponding = false) }
                    conversationState.update { content -> content.copy(messages = content.messages.map { row -> if (row.message?.isStreaming == true) row.copy(message = row.message.copy(isStreaming = false)) else row }.toPersistentList()) }
                }
            }
        }
        sendJob?.start()
    }

    /** Applies one streamed event to the rows. */
    fun apply(event: StreamEvent) {
        when (event) {
            is CreateConversation -> startConversation(event.id())
            is UserMessage -> conversationState.update { content ->
                val last = content.messages.lastOrNull()
                // The local echo of the same text takes the server's id.
                val messages = if (last?.message?.isUser == true && last.message.text == event.message()) {
                    content.messages.set(content.messages.lastIndex, userRow(event.id(), event.message()).copy(conversationId = last.conversationId))
                } else {
                    content.messages.add(userRow(event.id(), event.message()))
                }
                content.copy(messages = messages)
            }
            is ResponseDelta -> conversationState.update { content ->
                content.copy(messages = appendToAnswer(content.messages, event.response()))
            }
            is ResponseDone -> conversationState.update { content ->
                val last = content.messages.lastOrNull()
                if (last == null || last.message?.isUser == true) content
                else content.copy(messages = content.messages.set(content.messages.lastIndex, last.copy(message = last.message?.copy(id = event.id(), modelResponseMessageId = event.id(), isStreaming = false))))
            }
        }
    }

    /**
     * Passes an image query's response to [imageQueries] over the rows, the answer's row last (an empty one is added
     * after the user's prompt), and shows the rows it returns.
     */
    private suspend fun applyImageQuery(event: ImageQueryResponse) {
        val processor = imageQueries ?: return
        val current = conversationState.value.messages
        val rows = if (current.lastOrNull()?.message?.isUser != false) appendToAnswer(current, "") else current
        val updated = processor.processQuery(
            conversationId = mutableState.value.conversationId,
            searchEnabled = true,
            xPostsEnabled = false,
            deepSearchEnabled = false,
            cardsEnabled = true,
            moderationEnabled = false,
            streamingEnabled = true,
            messages = rows,
            response = event.response,
            onModerated = {},
            onComplete = {},
        )
        conversationState.update { it.copy(messages = updated) }
    }

    /**
     * Runs a message action on the row at [id]: delete drops it, retry asks for its prompt's answer again (the rows after
     * the prompt go), like and dislike set the feedback on the answer (or take it back) and send it, and copy, share and
     * edit go to the host ([rowActions]).
     */
    suspend fun handleMessageAction(id: Int, action: MessageAction) {
        val rows = conversationState.value.messages
        if (id !in rows.indices) return
        when (action) {
            MessageAction.DELETE -> conversationState.update { it.copy(messages = it.messages.removeAt(id)) }
            MessageAction.RETRY -> {
                val promptIndex = rows.subList(0, id + 1).indexOfLast { it.message?.isUser == true }
                val prompt = rows.getOrNull(promptIndex)?.message?.text ?: return
                conversationState.update { it.copy(messages = it.messages.subList(0, promptIndex + 1).toPersistentList()) }
                sendPrompt(prompt, retry = true, parentId = null)
            }
            MessageAction.LIKE, MessageAction.DISLIKE -> {
                val message = rows[id].message ?: return
                val value = if (action == MessageAction.LIKE) FeedbackValue.POSITIVE else FeedbackValue.NEGATIVE
                val feedback = value.takeUnless { message.feedback == it }
                conversationState.update { it.copy(messages = it.messages.set(id, it.messages[id].let { row -> row.copy(message = row.message?.copy(feedback = feedback)) })) }
                val responseId = message.modelResponseMessageId ?: return
                runCatching { transport?.feedback(mutableState.value.conversationId, responseId, feedback?.name) }
            }
            MessageAction.COPY, MessageAction.SHARE, MessageAction.EDIT -> rowActions?.invoke(rows[id], action)
        }
    }

    /** Shows [rows] in place of the conversation's rows (an edited prompt replaces its row and those after it). */
    fun replaceRows(rows: List<ChatItemWrapper>) {
        sendJob?.cancel()
        conversationState.update { it.copy(messages = rows.toPersistentList()) }
    }

    /** Stops the answer being streamed; what arrived so far stays. */
    suspend fun cancelInflightMessage() {
        sendJob?.cancel()
        sendJob = null
        mutableState.update { it.copy(isResponding = false) }
    }

    private fun userRow(id: String, text: String) = ChatItemWrapper(
        entry = ChatEntry(id = id, query = text),
        message = ChatMessage(id = id, text = text, type = ImageResponseKind.USER_QUERY, isUser = true),
        conversationId = mutableState.value.conversationId,
    )

    private fun appendToAnswer(rows: PersistentList<ChatItemWrapper>, chunk: String): PersistentList<ChatItemWrapper> {
        val last = rows.lastOrNull()
        return if (last != null && last.message?.isUser != true) {
            val message = last.message
            val updated = message?.copy(text = message.text + chunk, lastChunkLength = chunk.length, isStreaming = true)
                ?: ChatMessage(id = "local_default_agent_message_id", text = chunk, lastChunkLength = chunk.length, isStreaming = true)
            rows.set(rows.lastIndex, last.copy(message = updated))
        } else {
            rows.add(
                ChatItemWrapper(
                    entry = ChatEntry(id = "answer-" + rows.size),
                    message = ChatMessage(id = "local_default_agent_message_id", text = chunk, lastChunkLength = chunk.length, isStreaming = true),
                    conversationId = mutableState.value.conversationId,
                )
            )
        }
    }
}

/** A screen that holds the factory of its conversation stores (and so their transport). */
interface TransportOwner {
    val conversationStoreFactory: ConversationStoreFactory
}

/** Makes the store for a conversation screen. */
class ConversationStoreFactory(val transport: ChatTransport?, val imageQueries: ImageQueryProcessor? = null) {
    /** A factory whose stores send through the API's chat service and show its image queries' images. */
    constructor(client: grok_api.ChatClient) : this(ChatClientTransport { client }, imageQueryProcessor())

    fun create(owner: Any?): ConversationStore = ConversationStore(owner).also { store ->
        if (store.transport == null) store.transport = transport
        if (store.imageQueries == null) store.imageQueries = imageQueries
    }
}

/** The chat list's store: the conversations of the history list and the open one's id. */
class ChatStore {
    val openConversationId = MutableStateFlow<String?>(null)
}
