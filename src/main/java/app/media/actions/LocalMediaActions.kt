package app.media.actions

import androidx.compose.runtime.staticCompositionLocalOf

/** Actions on a media item shown in a chat (save, share, open). */
fun interface MediaActions {
    fun perform(action: String)
}

/** The media actions of the screen; none do anything where no screen gives them. */
val LocalMediaActions = staticCompositionLocalOf { MediaActions { } }
