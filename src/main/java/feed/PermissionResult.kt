package feed

/** Whether the requested permissions were all granted, and for which request: the media screen's [app.grok.media.PermissionResult]. */
typealias PermissionResult = app.grok.media.PermissionResult
