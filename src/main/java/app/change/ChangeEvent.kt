package app.change

import app.content.MediaPostId
import app.grok.media.MediaSelection
import app.grok.media.ShareDestination

/** Changes of the feed's media selection. */
object ChangeEvent {
    /** Adds [mediaId] to the selection, or takes it out when it is already there. */
    @JvmStatic
    fun updateSelection(selection: MediaSelection, mediaId: MediaPostId): MediaSelection =
        if (mediaId in selection.mediaIds) {
            selection.copy(mediaIds = selection.mediaIds - mediaId)
        } else {
            selection.copy(mediaIds = selection.mediaIds + mediaId)
        }

    /** Sets where the selected media are shared. */
    @JvmStatic
    fun updateShareDestination(selection: MediaSelection, destination: ShareDestination): MediaSelection =
        selection.copy(destination = destination)
}
