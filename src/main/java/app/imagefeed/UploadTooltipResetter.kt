/*
 * Persists has_seen_image_upload_tooltip as true, then clears shouldShowImageUploadTooltip in the
 * UI state.
 */
package app.imagefeed

import imagegen.ui.ImageGenScreenState

internal class UploadTooltipResetter(private val component: ImagineFeedComponent) {
  suspend operator fun invoke() {
    component.navigator.putBoolean("has_seen_image_upload_tooltip", true)
    val stateFlow = component.uiState
    var value: ImageGenScreenState
    var copy: ImageGenScreenState
    // Retries until compareAndSet wins, so concurrent updates to other fields survive.
    do {
      value = stateFlow.value
      copy = value.copy(shouldShowImageUploadTooltip=false)
    } while (!stateFlow.compareAndSet(value, copy))
  }
}
