package app.photopicker.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.lambdas2.CallbackRunner
import grid.PhotoGridState
import picker.PickerModeState
import theme.PhotoGridColors
import z4.i0_2

/**
 * Renders the sticky header content within the photo grid.
 *
 * Delegates to [PhotoPickerSheet] to render the header bar.
 */
fun StickyHeaderContent(
    selectionEnabled: Boolean,
    showHeader: Boolean,
    gridState: PhotoGridState,
    gridColors: PhotoGridColors,
    hasCameraItem: Boolean,
    selection: PhotoSelection,
    onPhotoClick: PickerModeState,
    cameraAction: (Any?) -> Unit,
    headerAction: i0_2,
): @Composable LazyGridItemScope.(Int) -> Unit = { _ ->
    val isPreviewFullscreen = readFlag(headerAction)
    PhotoPickerSheet(
        selectionEnabled = selectionEnabled,
        showHeaderBar = showHeader,
        gridState = gridState,
        colors = gridColors,
        hasCameraItem = hasCameraItem,
        isPreviewFullscreen = isPreviewFullscreen,
        selectedCount = selection.getSelectedPhotos().size,
        selectMode = onPhotoClick.selectMode.value,
        onSelectClick = remember(selection) { CallbackRunner(10, selection, headerAction) },
        onCancelClick = remember(cameraAction, selection) { CallbackRunner(11, cameraAction, selection) },
    )
}
