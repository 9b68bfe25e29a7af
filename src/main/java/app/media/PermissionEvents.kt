package app.media

/** The result of a permission request: the same type as the feed's. */
typealias PermissionResult = app.grok.media.PermissionResult

/** A permission answer for the media screen: a [PermissionResult] or the action it was asked for. */
data class PermissionEvent(val result: Any)

/** The answer to a permission request the media screen made itself. */
data class PermissionRequestEvent(val result: PermissionResult)
