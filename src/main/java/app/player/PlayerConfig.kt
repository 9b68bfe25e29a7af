package app.player

import android.content.Context

/** What a player is built with: its context, time source, start offset and settings. */
class PlayerConfig(
    val context: Context,
    val timeSource: () -> Long,
    val offsetMillis: Long,
    val settings: Any?,
)
