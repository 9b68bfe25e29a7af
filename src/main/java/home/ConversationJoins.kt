package home

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.ui.graphics.Color
import app.conversation.ChatItemWrapper
import app.conversation.ConversationViewModel2
import app.conversation.MessageAction
import app.conversation.OnClearAll
import app.conversation.OnClickPrompt
import app.conversation.OutgoingPrompt
import app.session.SessionManager
import app.coroutines.observe
import app.store.VideoStore
import grok.ui.components.openUrl
import grok_api.ChatClient
import grok_api.ShareConversationRequest
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Joins the conversation page [page] to what its view model doesn't reach itself: the store's
 * streaming state and open conversation go into the page's state (the top bar reads them), the model
 * picked in the picker goes to the store (the next prompt is sent to it), a share request of the store
 * gets the conversation's link from the API's chat service ([chat]) and hands it to the system share
 * sheet over [activity], and the page's prompts go through the age gate ([gate], over the age-gating
 * repository [ages]), their attachments uploaded first from [context]. An answer is copied to the clipboard
 * or shared as text, and a prompt's edit goes to the gate's composer.
 */
internal class ConversationJoins(
    private val page: ConversationViewModel2,
    private val scope: CoroutineScope,
    ages: VideoStore,
    private val chat: () -> ChatClient,
    private val activity: () -> Activity?,
    context: Context,
) {
    val gate = ConversationGate(ages, scope) { prompt -> send(prompt) }
    private val uploads = PromptUploads(context)

    init {
        val store = page.chatComponent
        store.mutableState.observe(scope) { status ->
            page.setProcessing(status.isResponding)
            page.stateFlow.update { it.copy(conversationId = status.conversationId) }
        }
        page.modelSelectorState.observe(scope) { picker -> picker.selectedModelId?.let(store::openModel) }
        store.onShare { id -> scope.launch { share(id) } }
        store.conversationState.observe(scope) { content -> gate.showRows(content.messages) }
        store.rowActions = ::rowAction
    }

    /**
     * Sends [prompt]: its files are uploaded first and go with it by their uris, and the input's attachments are
     * cleared; an edited prompt's rows (the gate's, cut back to those before it) replace the conversation's first.
     */
    private suspend fun send(prompt: OutgoingPrompt) {
        val files = uploads.upload(prompt.files)
        withContext(Dispatchers.Main) {
            val store = page.chatComponent
            if (prompt.replyTargetId != null) store.replaceRows(gate.component.chatComponent.chatItemsState.value.items.reversed())
            store.attachedFiles = files
            page.handleEvent(OnClickPrompt(prompt.query))
            if (prompt.files.isNotEmpty()) page.handleEvent(OnClearAll)
        }
    }

    /** The row actions that the store hands on: an answer's text (an image answer's image links) copied or shared, a prompt edited. */
    private fun rowAction(row: ChatItemWrapper, action: MessageAction) {
        val text = row.message?.let { m -> m.text.ifEmpty { m.images.filterIsInstance<chat.ImageItem>().joinToString("\n") { it.url } } }.orEmpty()
        when (action) {
            MessageAction.COPY -> activity()?.let { SessionManager.copyToClipboard(it, "grok-text", text) }
            MessageAction.SHARE -> activity()?.startActivity(
                Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text), null)
            )
            MessageAction.EDIT -> gate.edit(row)
            else -> Unit
        }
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
