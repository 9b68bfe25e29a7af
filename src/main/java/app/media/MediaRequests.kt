package app.media

/** Open the media screen. */
class OpenRequest

/** Close the media screen. */
class CloseRequest

/** Open the media screen with content from [source]. */
data class SourceRequest(val source: Any)
