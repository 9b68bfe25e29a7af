package app.media.model

import app.content.ImageWithPrompt

/** Open [media] with its action buttons. */
data class ActionButton(val media: ImageWithPrompt)

/** Open [media] with its source shown. */
data class SourceInfo(val media: ImageWithPrompt)

/** The default prompt option. */
data object DefaultOption
