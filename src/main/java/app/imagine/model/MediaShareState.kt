package app.imagine.model

/** Whether the share sheet of a media screen is shown. */
sealed interface ShareStatus

/** The share sheet is closed. */
data object ShareHidden : ShareStatus

/** The share state of a media screen. */
data class MediaShareState(val status: ShareStatus = ShareHidden)
