/*
 * Reads whether the image upload tooltip has been seen, defaulting to unseen, and sets the feed's
 * UI state to show it only when it has not.
 */
package app.imagefeed

import kotlinx.coroutines.flow.update

internal class UploadTooltipUpdate(private val component: ImagineFeedComponent) {

    suspend operator fun invoke() {
        val hasSeen = component.navigator.getBoolean(
            key = "has_seen_image_upload_tooltip",
            default = false
        )
        component.uiState.update { it.copy(shouldShowImageUploadTooltip = !hasSeen) }
    }
}
