package app.media

/** Where an action on a media item was raised. */
enum class EntryOrigin {
    Library,
}
