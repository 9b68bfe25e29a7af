package app.player

import androidx.compose.runtime.staticCompositionLocalOf

/** The composition locals of players. */
object PlayerLocals {
    /** The config players under it are built with; null when none is provided. */
    val LocalPlayerConfig = staticCompositionLocalOf<PlayerConfig?> { null }
}
