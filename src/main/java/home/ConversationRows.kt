package home

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.ThumbUp
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.attachments.Attachment
import app.attachments.AttachmentUri
import app.chat.FeedbackClicked
import app.chat.FeedbackValue
import app.chat.actions.AnswerAction
import app.chat.handlers.MessageActionHandler
import app.chat3.AttachmentEventHandler
import app.chat3.AttachmentInput
import app.chat3.CameraUploadCoroutine
import app.chat3.ChatContentLambda
import app.chat3.PromptActionHandler
import app.chat4.MarkdownRichText
import app.conversation.ChatItemWrapper
import app.conversation.ConversationViewModel2
import app.conversation.MessageAction
import app.conversation.OnAttachmentsAdded
import app.conversation.OnClearAll
import app.conversation.OnRemoveAttachment
import app.draw.ChipRowHost
import app.lambdas.LambdaDispatcher
import app.media2.FeedbackToggle
import app.photopicker.ui.PhotoPickerLauncher
import app.photopicker.ui.rememberPhotoPicker
import app.search.ui.WebSearchCard
import app.ui.DeferredTask
import app.ui.rows.MessageActionRowScope
import chat.ChatAction
import chat.ChatItemAction
import chat.ImageItem
import coil3.compose.AsyncImage
import conversation.AttachmentsAdded
import conversation.ComposerInput
import conversation.EventSink
import conversation.InputEvent
import kotlinx.coroutines.launch
import media.MediaUri
import prompt.PromptAction
import prompt.PromptType
import qb.CommonUtils

/**
 * The conversation's rows over [component]'s store: the prompts as card labels with their Edit action, the answers
 * with their web search card, their rich text (cards drawn in it), their images and, once finished, their action row.
 * The list keeps the newest turn in view while it streams, unless the user has scrolled up. While a prompt
 * is edited through [gate], the edit dialogs' layer covers the rows; a tap on it gives the edit up.
 */
@Composable
internal fun ConversationRows(component: ConversationViewModel2, gate: ConversationGate?, modifier: Modifier) {
    val content by component.chatComponent.conversationState.collectAsState()
    val composer = gate?.component?.stateFlow?.collectAsState()?.value
    // The list's place is kept with the conversation: the drawer and the lightbox dispose of the page's composition.
    val list = remember(component) { listStates.getOrPut(component) { LazyListState() } }
    // The list follows the newest turn as it streams, until the user scrolls up; scrolled back to the end, it follows again.
    var follow by remember { mutableStateOf(true) }
    LaunchedEffect(list) {
        snapshotFlow { list.isScrollInProgress }.collect { scrolling -> if (!scrolling) follow = !list.canScrollForward }
    }
    val last = content.messages.lastOrNull()?.message
    LaunchedEffect(content.messages.size, last?.text, last?.images, last?.isStreaming) {
        if (follow && content.messages.isNotEmpty()) list.scrollToItem(content.messages.lastIndex, Int.MAX_VALUE)
    }
    Box(modifier) {
        LazyColumn(Modifier.fillMaxSize(), list) {
            itemsIndexed(content.messages, key = { _, row -> row.entry.id }) { index, row ->
                ConversationRow(row, component.callbacks::openLink) { event -> onRowAction(component, index, row, event) }
            }
        }
        CommonUtils.EditDialogs(composer?.proposal != null, false, { gate?.cancelEdit() }, {}, null, currentComposer, 0)
    }
}

/** Each conversation's list state, kept while its page is not composed. */
private val listStates = java.util.WeakHashMap<ConversationViewModel2, LazyListState>()

@Composable
private fun ConversationRow(row: ChatItemWrapper, onLink: (String) -> Unit, onAction: (Any?) -> Any?) {
    val message = row.message ?: return
    if (message.isUser) {
        Column(horizontalAlignment = Alignment.End, modifier = Modifier.fillMaxWidth()) {
            ChatContentLambda(message.text, 1).invoke(Unit, currentComposer, 0)
            ActionRow(row, listOf(AnswerAction.EDIT), onAction)
        }
    } else {
        WebSearchCard.renderItem(message, currentComposer, 0)
        val cards = message.cards.associate { it.card_id to app.chat.DataCardAttachment(it.card_id, it.card_type, it.json_data) }
        val rich = remember(row) {
            MarkdownRichText(app.chat.ChatMessage(message.id, message.text, cards), message.partial, message.partial, row, { url: Any? -> onLink(url.toString()) }, false, false)
        }
        with(rich) { AnswerHost.invoke() }
        AnswerImages(message)
        if (!message.isStreaming && message.modelResponseMessageId != null) {
            ActionRow(row, listOf(AnswerAction.COPY, AnswerAction.SHARE, AnswerAction.REGENERATE, AnswerAction.LIKE, AnswerAction.DISLIKE), onAction)
        }
    }
}

private object AnswerHost : ChipRowHost

/** The images of an image answer, in the answer's aspect ratio: each once it has its url, with its progress until then. */
@Composable
private fun AnswerImages(message: chat.ChatMessage) {
    val ratio = (message.aspectRatio as? Float)?.takeIf { it > 0f } ?: 1f
    for (image in message.images.filterIsInstance<ImageItem>()) {
        Box(Modifier.fillMaxWidth().padding(vertical = 4.dp).aspectRatio(ratio), contentAlignment = Alignment.Center) {
            if (image.url.isNotEmpty()) {
                AsyncImage(image.url, message.content ?: message.text, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            } else {
                LinearProgressIndicator({ image.progress }, Modifier.fillMaxWidth(0.5f))
            }
        }
    }
}

/**
 * The action row of [row]: each of [actions] is added through the action row's dispatcher ([LambdaDispatcher]'s
 * kinds past 10), and its buttons are drawn; a thumb that matches the row's feedback is highlighted.
 */
@Composable
private fun ActionRow(row: ChatItemWrapper, actions: List<AnswerAction>, onAction: (Any?) -> Any?) {
    val scope = MessageActionRowScope()
    for (action in actions) LambdaDispatcher(row, stringResource(action.label), onAction, 11).invoke(scope, action)
    val feedback = row.message?.feedback
    Row {
        for (item in scope.items) {
            val button = item as? MessageActionRowScope.Button ?: continue
            val action = button.action as AnswerAction
            val chosen = (action == AnswerAction.LIKE && feedback == FeedbackValue.POSITIVE) || (action == AnswerAction.DISLIKE && feedback == FeedbackValue.NEGATIVE)
            IconButton(onClick = button.onClick) {
                Icon(
                    when (action) {
                        AnswerAction.COPY -> Icons.Filled.List
                        AnswerAction.SHARE -> Icons.Filled.Share
                        AnswerAction.REGENERATE -> Icons.Filled.Refresh
                        AnswerAction.LIKE, AnswerAction.DISLIKE -> Icons.Filled.ThumbUp
                        AnswerAction.EDIT -> Icons.Filled.Edit
                    },
                    contentDescription = (button.onClick as MessageActionHandler).label,
                    modifier = if (action == AnswerAction.DISLIKE) Modifier.rotate(180f) else Modifier,
                    tint = if (chosen) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }
    }
}

/**
 * A click on [row]'s action row ([ChatItemAction]) as the conversation's message action on row [index]: a thumbs up is
 * the feedback toggle of [DeferredTask] kind 10 (its [FeedbackClicked] likes the answer, or takes the like back); a
 * thumbs down is handled apart from it, as a dislike.
 */
private fun onRowAction(component: ConversationViewModel2, index: Int, row: ChatItemWrapper, event: Any?): Any? {
    val action = (event as? ChatItemAction)?.action ?: return Unit
    when (action) {
        ChatAction.LIKE -> DeferredTask(FeedbackToggle(row.message?.feedback == FeedbackValue.POSITIVE), row, null) { clicked: Any? ->
            if (clicked is FeedbackClicked) component.onMessageAction(index, MessageAction.LIKE)
        }.invoke()
        ChatAction.DISLIKE -> component.onMessageAction(index, MessageAction.DISLIKE)
        ChatAction.COPY -> component.onMessageAction(index, MessageAction.COPY)
        ChatAction.SHARE -> component.onMessageAction(index, MessageAction.SHARE)
        ChatAction.EDIT -> component.onMessageAction(index, MessageAction.EDIT)
        ChatAction.RETRY, ChatAction.REGENERATE -> component.onMessageAction(index, MessageAction.RETRY)
    }
    return Unit
}

/**
 * The prompt's attachments over [component] ([AttachmentInput]): the attach button (while the attachment menu is on)
 * opens photos or the camera (through [PromptActionHandler]) or files, whose picks come through
 * [AttachmentEventHandler] into the conversation's attachments; each attachment shows its name and a remove button.
 */
@Composable
internal fun AttachmentBar(component: ConversationViewModel2) {
    val state by component.state.collectAsState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val sink = remember(component) { ConversationInputSink(component) }
    val picked = remember(sink) { AttachmentEventHandler(sink, 1) }
    val photos = rememberPhotoPicker { uris -> if (uris.isNotEmpty()) picked(uris) }
    val files = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris -> if (uris.isNotEmpty()) picked(uris) }
    val photoUri = remember { mutableStateOf<Uri?>(null) }
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        if (taken) AttachmentEventHandler(sink, 2).invoke(photoUri.value)
    }
    val input = AttachmentInput(
        attachments = state.attachments,
        buttonEnabled = state.attachmentMenuEnabled,
        onMediaPickerLaunched = { photos.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)) },
        onFilePickerLaunched = { files.launch(arrayOf("*/*")) },
        onCameraLaunched = { scope.launch { CameraUploadCoroutine(PhotoPickerLauncher { uri -> camera.launch(uri!!) }, context, photoUri).invoke(this) } },
        onEditImageLaunched = {},
        onRemoveAttachment = { name -> component.handleEvent(OnRemoveAttachment(name as AttachmentUri)) },
    )
    var menu by remember { mutableStateOf(false) }
    // The menu's photo and camera entries are prompt actions: an image prompt opens the picker, a camera prompt the camera.
    val listener = remember { mutableStateOf<media.FeedListener?>(null) }
    val prompts = PromptActionHandler(sink, picker.PhotoPickerLauncher { input.onMediaPickerLaunched() }, picker.PhotoPickerLauncher { input.onCameraLaunched() }, { menu = false }, listener)
    Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Box {
            IconButton(onClick = { menu = true }, enabled = input.buttonEnabled) {
                Icon(Icons.Filled.Add, contentDescription = stringResource(R.string.attach))
            }
            DropdownMenu(menu, { menu = false }) {
                DropdownMenuItem(text = { Text(stringResource(R.string.attach_photos)) }, onClick = { menu = false; prompts(PromptAction(PromptType.IMAGE_EDIT, null)) })
                DropdownMenuItem(text = { Text(stringResource(R.string.attach_files)) }, onClick = { menu = false; input.onFilePickerLaunched() })
                DropdownMenuItem(text = { Text(stringResource(R.string.attach_camera)) }, onClick = { menu = false; prompts(PromptAction(PromptType.CAMERA, null)) })
            }
        }
        for (attachment in input.attachments) {
            val name = (attachment as Attachment).name
            Text(Uri.parse(name.value).lastPathSegment ?: name.value, style = MaterialTheme.typography.labelMedium)
            IconButton(onClick = { input.onRemoveAttachment(name) }) {
                Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.attachment_remove))
            }
        }
    }
}

/** The chat input's events into the conversation [page]: picked files join its attachments; a reset empties them. */
internal class ConversationInputSink(private val page: ConversationViewModel2) : EventSink {
    override fun send(event: InputEvent) {
        if (event is AttachmentsAdded) page.handleEvent(OnAttachmentsAdded(event.uris.map { AttachmentUri((it as MediaUri).value) }))
    }

    override fun inputState(): ComposerInput = ComposerInput { page.handleEvent(OnClearAll) }
}
