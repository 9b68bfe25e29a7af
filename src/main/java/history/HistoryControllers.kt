package history

import android.content.Context
import android.content.Intent
import grok_api.ConversationSummary
import grok_api.CreateMediaPostRequest
import grok_api.CreatePostLinkRequest
import grok_api.MediaClient
import grok_api.MediaPostType
import java.text.DateFormat
import java.time.Instant
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** Writes when a conversation last changed, as the history shows it: its date in the device's medium style. */
class HistoryDateFormatter {
    fun format(time: Instant): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(time.toEpochMilli()))
}

/**
 * One history list's conversations on the server (the screen graph's pinned and conversation controllers): the
 * pinned ones when [pinned], else the rest, the most recently changed first; pin / unpin and delete one of them.
 */
class ConversationListController(private val store: HistoryStore, private val pinned: Boolean) {
    suspend fun load(): List<ConversationSummary> = store.conversations().filter { it.pinned == pinned }

    suspend fun setPinned(conversationId: String, pinned: Boolean) = store.setPinned(conversationId, pinned)

    suspend fun delete(conversationId: String) = store.delete(conversationId)
}

/**
 * The history's images (the screen graph's media controller): the conversations that made images, the most recently
 * changed first; an image is shared as a media post's link ([media]) through the system's share sheet.
 */
class HistoryMediaController(private val store: HistoryStore, private val media: () -> MediaClient, private val context: Context) {
    suspend fun load(): List<ConversationSummary> = store.conversations().filter { it.image_urls.isNotEmpty() }

    suspend fun share(imageUrl: String, title: String) {
        val request = CreateMediaPostRequest(media_type = MediaPostType.MEDIA_POST_TYPE_IMAGE, media_url = imageUrl, prompt = title)
        val post = media().CreateMediaPost().execute(request).post ?: return
        val link = media().CreatePostLink().execute(CreatePostLinkRequest(post.id, "history", "android")).share_link ?: return
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link)
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/**
 * The history page's controller (built by [HistoryControllerFactory] from the screen graph's context, history
 * repository and date formatter): the date that a conversation shows, and its rename on the server, in [context].
 */
class HistoryController(
    private val context: CoroutineContext,
    private val store: HistoryStore,
    private val formatter: HistoryDateFormatter,
) {
    fun dateOf(conversation: ConversationSummary): String? = conversation.modify_time?.let(formatter::format)

    suspend fun rename(conversationId: String, title: String) = withContext(context) { store.rename(conversationId, title) }
}
