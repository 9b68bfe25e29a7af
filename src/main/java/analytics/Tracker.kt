package analytics

/** The photo-access events of the photo picker screens. */
interface Tracker {
    fun logPhotoPermissionPromptShown()

    fun logPhotoAccessManageClicked()

    fun logPhotoPickerOpened()
}
