package gallery

import android.net.Uri

/** What the gallery card of the photo picker reports to its owner. */
sealed interface GalleryEvent {
    /** A recent photo of the card's row was tapped. */
    data class PhotoClicked(val photo: Any) : GalleryEvent

    /** The user asked to grant photo access. */
    data object RequestPermission : GalleryEvent

    /** The system photo picker returned a photo. */
    data class PhotoPicked(val uri: Uri) : GalleryEvent
}
