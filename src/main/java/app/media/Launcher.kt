package app.media

import app.content.ImageWithPrompt

/** Opens a media item in the lightbox. */
fun interface Launcher {
    fun onOpen(media: ImageWithPrompt, origin: EntryOrigin)
}
