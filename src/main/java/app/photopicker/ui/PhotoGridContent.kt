/*
 * Fills a lazy grid in order with a sticky header, a camera item and one item per photo, passing
 * the constructor's fields into the content builder for each slot. The header and photo items
 * share the same selection, camera action and header action.
 */
package app.photopicker.ui

import androidx.compose.foundation.lazy.grid.LazyGridScope
import app.chat4.ContentSlotLambda
import app.lambdas2.SwitchLambda
import grid.PhotoGridState
import app.highlights.ItemKey
import model.Photo
import picker.PickerModeState
import theme.PhotoGridColors
import app.chat.ItemTypeFactory
import z4.i0_2

/**
 * Builds the photo grid content: a sticky header, a camera item and one item per photo.
 */
class PhotoGridContent(
    val photos: List<Photo>,
    val selectionEnabled: Boolean,
    val showHeader: Boolean,
    val gridState: PhotoGridState,
    val gridColors: PhotoGridColors,
    val hasCameraItem: Boolean,
    val selection: PhotoSelection,
    val onPhotoClick: PickerModeState,
    val cameraAction: (Any?) -> Unit,
    val headerAction: i0_2,
    val onCameraClick: () -> Unit,
    val columnCount: Int,
) : (LazyGridScope) -> Unit {

    /**
     * Declaration order sets the layout, so the header comes first and the camera item comes
     * before the photos.
     */
    override fun invoke(lazyGrid: LazyGridScope) {
        lazyGrid.stickyHeader(
            key = "title",
            contentType = null,
            content = StickyHeaderContent(
                selectionEnabled = selectionEnabled,
                showHeader = showHeader,
                gridState = gridState,
                gridColors = gridColors,
                hasCameraItem = hasCameraItem,
                selection = selection,
                onPhotoClick = onPhotoClick,
                cameraAction = cameraAction,
                headerAction = headerAction,
            ),
        )
        // The camera slot is always added, because hasCameraItem reaches only the header and photo
        // builders.
        lazyGrid.item(
            key = "camera",
            content = ContentSlotLambda(2, onCameraClick, headerAction),
        )
        // The item count follows photos.size, so an empty list gives no photo items while the
        // header and camera item stay.
        lazyGrid.items(
            count = photos.size,
            key = ItemKey(2, SwitchLambda(14), photos),
            span = null,
            contentType = ItemTypeFactory(18, photos),
            itemContent = ListItemContent(photos, selection, columnCount, cameraAction, hasCameraItem, headerAction),
        )
    }
}
