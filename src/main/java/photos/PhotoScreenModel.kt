// What the photo card draws: the picked items, the photo access, the device's recent photos and the selection.
package photos

import media.PhotoEntry
import permissions.PhotoPermissionState

class PhotoScreenModel(
    val items: List<Any>,
    val permission: PhotoPermission,
    val catalog: PhotoCatalog,
    val selection: PhotoSelection,
)

/** The photo access, as its state. */
class PhotoPermission(val state: PhotoPermissionState)

/** The device's recent photos. */
class PhotoCatalog(val entries: List<PhotoEntry>)

/** The photos the user has selected. */
class PhotoSelection(private val selected: Set<Any>) {
    fun selectedItems(): Set<Any> = selected
}
