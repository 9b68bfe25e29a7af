package imagegen.ui

import app.grok.media.OnPermissionResult

/** The grid was set to [spanCount] columns. */
data class SpanCountSelected(val spanCount: Int)

/** A conversation opened from the image screen: the image screen's own event. */
typealias ConversationStarted = app.imagegen.ui.ConversationStarted

/** The media posts source with its [holder] of saved state. */
data class MediaPostRepository(val holder: app.holder.ValueHolder)

/** The permission request ended with [result]. */
data class PermissionResultEvent(val result: OnPermissionResult)
