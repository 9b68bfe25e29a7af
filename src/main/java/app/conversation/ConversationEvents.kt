package app.conversation

import app.attachments.AttachmentUri

/** Events the conversation screen hands to [MutableStateHolder.handleEvent]. */
interface ConversationEventMarker

/** Any event the conversation event loop can carry. */
interface ConversationEventBase

/** The composer sent its prompt. */
data class OnSendPrompt(val prompt: String) : ConversationEventMarker

/** Back was pressed in the conversation. */
data object OnBackRequest : ConversationEventMarker

/** The attachment picker was asked for. */
data object OnAttachmentSelectedRequest : ConversationEventMarker

/** The settings screen was asked for. */
data object OnSettingsRequest : ConversationEventMarker

/** Sharing of [conversationId] was asked for. */
data class OnShareRequest(val conversationId: String?) : ConversationEventMarker

/** The in-flight answer should be cancelled. */
data object OnCancelRequest : ConversationEventMarker

/** Loading flag of the screen changed. */
data class OnLoadingChanged(val loading: Boolean) : ConversationEventMarker

/** The user picked [items] in the attachment sheet. */
data class OnSelectedAttachments(val items: Set<String>) : ConversationEventMarker

/** New attachments were added to the composer. */
data class OnAttachmentsAdded(val attachments: List<AttachmentUri>) : ConversationEventMarker

/** The attachment with [id] was removed from the composer. */
data class OnRemoveAttachment(val id: AttachmentUri) : ConversationEventMarker

/** The attachment menu was opened. */
data object AttachmentMenuOpened : ConversationEventMarker

/** A prompt suggestion was clicked. */
data class OnSuggestionClicked(val prompt: Suggestion) : ConversationEventMarker {
    /** A suggested prompt and its kind. */
    data class Suggestion(val text: String, val kind: Kind)

    enum class Kind { TEXT, IMAGE, VOICE }
}

data object OnToggleFirst : ConversationEventMarker

data object OnToggleSecond : ConversationEventMarker

/** The overflow menu was asked for. */
data object OnMenuRequest : ConversationEventMarker

/** A link arrived from outside and is attached as pending. */
data class OnEventWithPayload(val link: String) : ConversationEventMarker

/** Every attachment is dropped. */
data object OnClearAll : ConversationEventMarker

/** The overlay on top of the conversation should close. */
data object OnDismissOverlay : ConversationEventMarker

data object OnFlipState : ConversationEventMarker

data object OnResetFlag : ConversationEventMarker

/** Carries a new value for the screen state. */
data class OnValueChanged(private val newValue: String?) : ConversationEventMarker {
    fun value(): String? = newValue
}

/** Requests the conversation flow can raise (age gate, start, clear). */
abstract class ConversationRequest : ConversationEventBase

/** A conversation was started; [NEW] asks for a fresh one. */
class ConversationStarted private constructor(val fresh: Boolean) : ConversationRequest() {
    companion object {
        @JvmField val NEW = ConversationStarted(true)
    }
}

/** The conversation was cleared. */
data object ConversationCleared : ConversationRequest()

/** Where a launch request came from. */
enum class EntryOrigin { DEFAULT, BACKDROP, DEEPLINK, WIDGET, SHORTCUT }

/** A request to send the composer's query. */
data class LaunchRequest(val entryPointType: EntryOrigin) : ConversationEventBase

/** What opened the age gate: the welcome screen, or a held launch request. */
sealed class LaunchRequestSource : ConversationEventBase {
    data object WELCOME : LaunchRequestSource()
    data class Request(val request: LaunchRequest) : LaunchRequestSource()
}

/** Effects the screen consumes once (navigation, toasts). */
sealed interface ConversationEffect {
    data class ShowMessage(val text: String) : ConversationEffect
    data class OpenConversation(val conversationId: String) : ConversationEffect
}

/** What the user did to a message. */
enum class MessageAction { COPY, EDIT, RETRY, SHARE, LIKE, DISLIKE, DELETE }
