package home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.conversation.AttachmentsUpdateLambda
import app.conversation.ChatItemWrapper
import app.conversation.ConversationCleared
import app.conversation.ConversationComponent
import app.conversation.ConversationEventBase
import app.conversation.ConversationEventLoop
import app.conversation.ConversationModel
import app.conversation.DismissLambda
import app.conversation.EntryOrigin
import app.conversation.LaunchRequest
import app.conversation.LaunchRequestSource
import app.conversation.OutgoingPrompt
import app.conversation.SendGate
import app.grok.media.OnAgeVerificationYearSelectedAction
import app.store.ProfileAgeStore
import app.store.VideoStore
import app.verification.AgeVerificationStatus
import components.DialogContent
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The conversation page's send path through the age gate. A typed prompt becomes the query of a
 * [ConversationComponent] whose send gate is the age-gating repository's verdict ([ages]), and
 * SendMessageLambda decides: a verified adult's query (with its files, and the prompt it replaces while one
 * is edited) goes to [send], an unverified user's request is held while the age verification sheet opens, an
 * under-age user gets the failure dialog. A year picked on the sheet is kept with the profile, and the held
 * request is sent again. The component's chat rows mirror the conversation's, newest first (as a reversed list
 * draws them): an edited prompt's send keeps the rows older than it.
 */
class ConversationGate internal constructor(private val ages: VideoStore, private val scope: CoroutineScope, send: suspend (OutgoingPrompt) -> Unit) {
    val component = ConversationComponent(
        SendGate {
            when (ages.statusFlow.value) {
                AgeVerificationStatus.OVER_AGE -> true
                AgeVerificationStatus.UNDER_AGE -> false
                else -> null
            }
        },
        { prompt -> send(prompt) },
    )

    init {
        // The composer learns from the chat whether its last message was edited.
        scope.launch { component.chatComponent.attachmentsState.collect(AttachmentsUpdateLambda(component)) }
    }

    /** Sends [prompt] with the attached [files] once the repository has read the user's status. */
    fun send(prompt: String, files: Set<Any> = emptySet()) {
        scope.launch {
            ages.fetchStatus()
            component.stateFlow.update { it.copy(query = prompt, files = files) }
            component.sendMessage(LaunchRequest(EntryOrigin.DEFAULT))
        }
    }

    /** The chat's rows are now [rows] (oldest first). */
    fun showRows(rows: List<ChatItemWrapper>) {
        component.chatComponent.chatItemsState.update { it.copy(items = rows.reversed().toPersistentList()) }
    }

    /** The prompt [row] is edited: the composer takes its text, and the next send replaces it (and what follows it). */
    fun edit(row: ChatItemWrapper) {
        component.stateFlow.update { it.copy(query = row.message?.text.orEmpty(), proposal = row.entry.id) }
    }

    /** The edit is given up: the composer is empty again. */
    fun cancelEdit() {
        component.stateFlow.update { it.copy(query = "", proposal = null) }
    }

    /** The request that met the gate, kept while a Back reopens the sheet (which then holds WELCOME). */
    private var question: LaunchRequestSource.Request? = null

    /** The user was born in [year]: the sheet closes, and the request it [held] (or held before a Back) is sent again. */
    fun verify(year: Int, held: ConversationEventBase?) {
        val request = held as? LaunchRequestSource.Request ?: question
        question = null
        component.navigationComponent.sendRequest(ConversationCleared)
        scope.launch {
            (ages as? ProfileAgeStore)?.verifyBirthYear(year)
            if (request != null) component.sendMessage(request.request)
        }
    }

    /** The sheet [held] was closed without a year: the gate stays (DismissLambda opens it again), its request kept. */
    fun dismiss(held: ConversationEventBase?) {
        if (held is LaunchRequestSource.Request) question = held
        scope.launch { DismissLambda(component).invoke(this) }
    }
}

/** The age gate's sheets over the conversation page, as [ConversationEventLoop] opens and closes them. */
@Composable
internal fun AgeGateSheets(gate: ConversationGate) {
    val held = remember { mutableStateOf<ConversationEventBase?>(null) }
    val sheet = remember { mutableStateOf(false) }
    val failed = remember { mutableStateOf(false) }
    LaunchedEffect(gate) {
        ConversationEventLoop(ConversationModel(requests = gate.component.navigationComponent.events()), held, sheet, failed).run()
    }
    if (sheet.value) {
        DialogContent.YearDialog { event ->
            if (event is OnAgeVerificationYearSelectedAction) gate.verify(event.year, held.value) else gate.dismiss(held.value)
        }
    } else if (failed.value) {
        DialogContent.FailureDialog { gate.component.navigationComponent.sendRequest(ConversationCleared) }
    }
}
