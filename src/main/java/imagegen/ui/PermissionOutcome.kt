package imagegen.ui

import app.grok.media.PermissionResult

/** The result of a permission request made for the feed. */
data class PermissionOutcome(val result: PermissionResult) : FeedEvent
