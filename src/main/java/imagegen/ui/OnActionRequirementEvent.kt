/*
 * Feed event that wraps an OnPermissionResult for the feed's event handling.
 */
package imagegen.ui

import app.grok.media.OnPermissionResult

internal data class OnActionRequirementEvent(
    val event: OnPermissionResult,
) : FeedEvent
