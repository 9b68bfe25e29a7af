/*
 * Marks a change to the active highlights story as a conversation event.
 */
package app.conversation

import highlights.ChangeEvent

public data class OnActiveHighlightsStoryUpdated(
    val story: ChangeEvent
) : ConversationEventMarker
