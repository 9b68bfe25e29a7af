package model

import loading.LoadState
import ratio.AspectRatio

/** One edited image of a message: its aspect ratio and the state of its loading. */
data class EntryOrigin(val aspectRatio: AspectRatio, val image: LoadState)
