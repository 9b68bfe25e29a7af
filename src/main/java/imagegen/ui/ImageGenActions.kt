package imagegen.ui

/** The prompt field was cleared. */
data object PromptCleared : FeedEvent

data object PromptSubmitted : FeedEvent

/** A running prompt was cancelled. */
data object PromptCancelled : FeedEvent

data object SettingsOpened : FeedEvent

data object HistoryOpened : FeedEvent

data object HelpOpened : FeedEvent

data object GalleryOpened : FeedEvent

data object CameraOpened : FeedEvent

/** Opens the feedback sheet; [tag] names what the feedback is about. */
data class FeedbackSheetState(val tag: String) : FeedEvent
