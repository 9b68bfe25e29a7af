package tracking

import analytics.Tracker

/** A tracker that records nothing, for previews. */
object NoOpTracker : Tracker {
    override fun logPhotoPermissionPromptShown() {}

    override fun logPhotoAccessManageClicked() {}

    override fun logPhotoPickerOpened() {}
}
