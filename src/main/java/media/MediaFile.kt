package media

/** A media file the user picked or focused in the chat's media row. */
interface MediaFile
