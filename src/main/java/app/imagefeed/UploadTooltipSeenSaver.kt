/*
 * Only persists has_seen_image_upload_tooltip as true; UI state stays unchanged.
 */
package app.imagefeed

internal class UploadTooltipSeenSaver(private val feedback: ImagineFeedComponent) {
  suspend operator fun invoke() {
    feedback.navigator.putBoolean("has_seen_image_upload_tooltip", true)
  }
}
