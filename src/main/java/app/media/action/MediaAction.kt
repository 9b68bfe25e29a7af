package app.media.action

import app.media.model.MediaItem

/** What to do after a media tap. */
sealed interface MediaAction

/** Open [item]. */
data class MediaActionWithItem(val item: MediaItem) : MediaAction

/** Nothing to open; the default action runs. */
data object MediaActionNone : MediaAction
