package imagegen.ui

/** The prompt field was cleared. */
data object PromptCleared

data object PromptSubmitted

/** A running prompt was cancelled. */
data object PromptCancelled

data object SettingsOpened

data object HistoryOpened

data object HelpOpened

data object GalleryOpened

data object CameraOpened

/** Opens the feedback sheet; [tag] names what the feedback is about. */
data class FeedbackSheetState(val tag: String)
