package model

import app.content.ImageWithPrompt

/** The item the media library's share sheet is for, if any. */
sealed interface ShareTarget

/** No share sheet. */
data object NoShareTarget : ShareTarget

/** The share sheet is open for [item]. */
data class PendingShareTarget(val item: ImageWithPrompt) : ShareTarget
