package app.conversation

import app.attachments.Attachment
import app.screens.Screen
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** Saved state of the conversation screen. Attachments and permissions are not saved. */
@Serializable
data class ConversationState(
    val conversationId: String? = null,
    val loading: Boolean = false,
    val previousLoading: Boolean = false,
    val isProcessing: Boolean = false,
    val hasPending: Boolean = false,
    val toggled: Boolean = false,
    val flipped: Boolean = false,
    val value: String? = null,
    val attachmentMenuEnabled: Boolean = false,
    val selected: Set<String> = emptySet(),
    val shortIdToModelId: Map<String, String> = emptyMap(),
    @Transient val attachments: Set<Attachment> = emptySet(),
    @Transient val cameraPermission: Any? = null,
    @Transient val pendingAction: ConversationEventMarker? = null,
    val query: String? = null,
    val querySelected: Boolean = false,
    val sendPending: Boolean = false,
    val itemsSelected: Boolean = false,
    @Transient val error: errors.ErrorInfo? = null,
) {
    /** Whether an answer is being worked on ([isProcessing]), under the name the home scaffold reads it by. */
    val h: Boolean get() = isProcessing

    companion object
}

/** Children of the conversation screen's stack. */
@Serializable
sealed class Config {
    @Serializable
    data object Node : Config()

    @Serializable
    data object ShowAttachments : Config()
}

/** What the conversation screen asks of its host. */
interface ConversationCallbacks {
    fun navigate(screen: Screen)
    fun dismiss()
    fun openLink(url: String)
    fun openMenu()
    fun dismissOverlay()
    fun photosCallback(selection: screens.ChatPhotoSelection)
    fun imageUrlCallback(imageUrl: String)
    fun redirectCallback(source: screens.RedirectSource)
}

/** What the conversation screen's UI reads and calls. */
interface MutableStateHolder {
    val inputState: Any?
    val chatState: Any?
    val modelSelectorState: Any?
    val childStack: Any?
    val navigationComponent: Any?
    val state: kotlinx.coroutines.flow.StateFlow<ConversationState>
    val historyFlow: kotlinx.coroutines.flow.Flow<ConversationEffect>

    fun clearScrollRequest()
    fun setProcessing(value: Boolean)
    fun onBackPressed()
    fun reset()
    fun onMessageAction(id: Int, action: MessageAction)
    fun handleEvent(event: ConversationEventMarker)
    fun handleModelSelectorEvent(event: app.modelselector.ModelSelectorEvent)

    /** Builds the child for [config] of the screen's stack. */
    fun child(config: Config, context: com.arkivanov.decompose.ComponentContext): Any = config

    /** What the navigation content's voice panel draws (app.ui.nav.NavRouteContent kind 4): the screen's voice component. */
    fun currentState(): Any? = navigationComponent

    /** Takes an event from outside the screen. */
    fun dispatch(event: Any) = handleEvent(event as ConversationEventMarker)
}
