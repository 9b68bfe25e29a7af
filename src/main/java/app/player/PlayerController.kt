package app.player

import android.content.Context

/** Controls playback; positions are read from [timeSource], shifted by [offsetMillis]. */
class PlayerController(
    val context: Context,
    val timeSource: () -> Long,
    val offsetMillis: Long,
    val settings: Any?,
)
