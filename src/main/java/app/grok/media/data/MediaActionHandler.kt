package app.grok.media.data

/** Told which media item an action was taken on, by its id. */
fun interface MediaActionHandler {
    fun onMedia(mediaId: String)
}
