package home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.conversation.ConversationCleared
import app.conversation.ConversationComponent
import app.conversation.ConversationEventBase
import app.conversation.ConversationEventLoop
import app.conversation.ConversationModel
import app.conversation.DismissLambda
import app.conversation.EntryOrigin
import app.conversation.LaunchRequest
import app.conversation.LaunchRequestSource
import app.conversation.SendGate
import app.grok.media.OnAgeVerificationYearSelectedAction
import app.store.ProfileAgeStore
import app.store.VideoStore
import app.verification.AgeVerificationStatus
import components.DialogContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The conversation page's send path through the age gate. A typed prompt becomes the query of a
 * [ConversationComponent] whose send gate is the age-gating repository's verdict ([ages]), and
 * SendMessageLambda decides: a verified adult's query goes to [send], an unverified user's request is
 * held while the age verification sheet opens, an under-age user gets the failure dialog. A year picked
 * on the sheet is kept with the profile, and the held request is sent again.
 */
class ConversationGate internal constructor(private val ages: VideoStore, private val scope: CoroutineScope, send: (String) -> Unit) {
    val component = ConversationComponent(
        SendGate {
            when (ages.statusFlow.value) {
                AgeVerificationStatus.OVER_AGE -> true
                AgeVerificationStatus.UNDER_AGE -> false
                else -> null
            }
        },
        { prompt -> withContext(Dispatchers.Main) { send(prompt.query) } },
    )

    /** Sends [prompt] once the repository has read the user's status. */
    fun send(prompt: String) {
        scope.launch {
            ages.fetchStatus()
            component.stateFlow.update { it.copy(query = prompt) }
            component.sendMessage(LaunchRequest(EntryOrigin.DEFAULT))
        }
    }

    /** The user was born in [year]: the sheet closes, and the request it [held] is sent again. */
    fun verify(year: Int, held: ConversationEventBase?) {
        component.navigationComponent.sendRequest(ConversationCleared)
        scope.launch {
            (ages as? ProfileAgeStore)?.verifyBirthYear(year)
            if (held is LaunchRequestSource.Request) component.sendMessage(held.request)
        }
    }

    /** The sheet was closed without a year: the gate stays (DismissLambda opens it again, holding nothing). */
    fun dismiss() {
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
            if (event is OnAgeVerificationYearSelectedAction) gate.verify(event.year, held.value) else gate.dismiss()
        }
    } else if (failed.value) {
        DialogContent.FailureDialog { gate.component.navigationComponent.sendRequest(ConversationCleared) }
    }
}
