package home

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.ui.graphics.Color
import app.conversation.ConversationViewModel2
import app.conversation.OnClickPrompt
import app.coroutines.observe
import app.store.VideoStore
import grok.ui.components.openUrl
import grok_api.ChatClient
import grok_api.ShareConversationRequest
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Joins the conversation page [page] to what its view model doesn't reach itself: the store's
 * streaming state and open conversation go into the page's state (the top bar reads them), the model
 * picked in the picker goes to the store (the next prompt is sent to it), a share request of the store
 * gets the conversation's link from the API's chat service ([chat]) and hands it to the system share
 * sheet over [activity], and the page's prompts go through the age gate ([gate], over the age-gating
 * repository [ages]).
 */
internal class ConversationJoins(
    private val page: ConversationViewModel2,
    private val scope: CoroutineScope,
    ages: VideoStore,
    private val chat: () -> ChatClient,
    private val activity: () -> Activity?,
) {
    val gate = ConversationGate(ages, scope) { prompt -> page.handleEvent(OnClickPrompt(prompt)) }

    init {
        val store = page.chatComponent
        store.mutableState.observe(scope) { status ->
            page.setProcessing(status.isResponding)
            page.stateFlow.update { it.copy(conversationId = status.conversationId) }
        }
        page.modelSelectorState.observe(scope) { picker -> picker.selectedModelId?.let(store::openModel) }
        store.onShare { id -> scope.launch { share(id) } }
    }

    /** The link of [conversationId] through the share sheet; none while the service can't give one. */
    private suspend fun share(conversationId: String) {
        val link = try {
            chat().ShareConversation().execute(ShareConversationRequest(conversationId)).share_link
        } catch (e: IOException) {
            return
        }
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        activity()?.startActivity(Intent.createChooser(send, null))
    }
}

/** Opens a link tapped in an answer: in a Custom Tab over [activity], or with a plain view intent (see [openUrl]). */
internal fun openAnswerLink(activity: Activity?, context: Context, url: String) {
    openUrl(activity ?: context, url, Color.Black, activity)
}
