/*
 * Builds the photo picker's Compose UI: a header bar over the grid, square photo cells and a grid
 * with select-all, clear and done actions. PhotoPickerSheet shows the selected count and a cancel
 * button in select mode, or a select button otherwise. PhotoCell draws one photo with tap and
 * long-press handling and, in select mode, a selection mark. PhotoItem lets callers that hold a
 * Composer reach PhotoCell through runComposable. PhotoGrid lays PhotoCell out in a lazy grid and
 * reports each tapped photo. These functions join the PhotoPickerScreens multifile facade class.
 */
@file:JvmName("PhotoPickerScreens")
@file:JvmMultifileClass

package app.photopicker.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.grok.media.GalleryPhoto
import coil3.compose.AsyncImage
import composebridge.runComposable
import grid.PhotoGridState
import theme.AppTheme
import theme.PhotoGridColors

/** The on/off value held in [state]; anything but true reads as off. */
fun readFlag(state: MutableState<*>): Boolean = state.value == true

/**
 * The sticky header bar of the photo grid: the number of selected photos in select mode, and a
 * button that enters select mode ([onSelectClick]) or leaves it ([onCancelClick]).
 */
@Composable
fun PhotoPickerSheet(
    selectionEnabled: Boolean,
    showHeaderBar: Boolean,
    gridState: PhotoGridState,
    colors: PhotoGridColors,
    hasCameraItem: Boolean,
    isPreviewFullscreen: Boolean,
    selectedCount: Int,
    selectMode: Boolean,
    onSelectClick: () -> Unit,
    onCancelClick: () -> Unit,
) {
    // A full-screen preview covers the grid, so its header is not drawn either.
    if (!showHeaderBar || isPreviewFullscreen) return
    // End arrangement pushes a lone button to the right; in select mode the count's weight(1f)
    // takes the free width, so cancel still sits at the end.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.background)
            .padding(horizontal = 12.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Select mode wins over selectionEnabled, so cancel shows even when selection is disabled;
        // with neither flag the row is an empty padded strip.
        if (selectMode) {
            // The count is shown as a bare number: 3 selected photos read "3", and none reads "0".
            Text(
                text = selectedCount.toString(),
                modifier = Modifier.weight(1f),
                color = AppTheme.colors.textPrimary,
                style = AppTheme.typography.body,
            )
            TextButton(onClick = onCancelClick) { Text(stringResource(android.R.string.cancel)) }
        } else if (selectionEnabled) {
            TextButton(onClick = onSelectClick) { Text(stringResource(android.R.string.selectAll)) }
        }
    }
}

/**
 * One photo cell of the grid, in compiled form: a tap runs [onClick], a long press runs
 * [onLongClick]; in select mode the cell shows whether the photo is [selected].
 */
fun PhotoItem(
    photo: GalleryPhoto,
    columnCount: Int,
    onClick: () -> Unit,
    selectMode: Boolean,
    selected: Boolean,
    modifier: Modifier?,
    onLongClick: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    runComposable(composer) {
        // A null modifier falls back to the empty Modifier, so the cell's own size and click
        // modifiers still apply.
        PhotoCell(photo, onClick, selectMode, selected, modifier ?: Modifier, onLongClick)
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PhotoCell(
    photo: GalleryPhoto,
    onClick: () -> Unit,
    selectMode: Boolean,
    selected: Boolean,
    modifier: Modifier,
    onLongClick: () -> Unit,
) {
    val colors = PhotoGridColors.from(AppTheme.colors)
    // aspectRatio(1f) keeps the cell square at whatever width the grid gives it, and the
    // placeholder color shows behind the image until it loads.
    var cellModifier = modifier
        .aspectRatio(1f)
        .background(colors.placeholder)
        .combinedClickable(onClick = onClick, onLongClick = onLongClick)
    // The border depends only on selected, not on selectMode.
    if (selected) cellModifier = cellModifier.border(2.dp, colors.selectionBorder)
    Box(modifier = cellModifier) {
        // Coil loads the photo's mediaId; matchParentSize fits the image to the square without
        // changing the Box's size, and Crop cuts off the overflow.
        AsyncImage(
            model = photo.mediaId,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.matchParentSize(),
        )
        // Marks appear only in select mode; outside it a selected cell shows just its border.
        if (selectMode) {
            val markModifier = Modifier
                .align(Alignment.TopEnd)
                .padding(6.dp)
                .size(20.dp)
            // A selected photo gets a filled circle with a check, an unselected one an empty ring
            // of the same size.
            if (selected) {
                Icon(
                    imageVector = Icons.Filled.Check,
                    contentDescription = null,
                    tint = colors.checkmark,
                    modifier = markModifier.background(colors.selectionBorder, CircleShape),
                )
            } else {
                Box(markModifier.border(2.dp, colors.checkmark, CircleShape))
            }
        }
    }
}

/**
 * The photo grid with its actions: select all ([onSelectAll]), clear the selection
 * ([onClearSelection]) and done ([onDone]) over the [photos] on [gridState]'s grid; a tap on a
 * photo reports it to [onPhotoSelected].
 */
@Composable
fun PhotoGrid(
    photos: List<*>,
    gridState: PhotoGridState,
    onPhotoSelected: (Any?) -> Unit,
    onSelectAll: () -> Unit,
    onClearSelection: () -> Unit,
    onDone: () -> Unit,
    modifier: Modifier,
) {
    androidx.compose.foundation.layout.Column(modifier) {
        // The action buttons sit in a row above the grid, aligned to its right edge.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onSelectAll) { Text(stringResource(android.R.string.selectAll)) }
            TextButton(onClick = onClearSelection) { Text(stringResource(android.R.string.cancel)) }
            TextButton(onClick = onDone) { Text(stringResource(android.R.string.ok)) }
        }
        // Adaptive(96.dp) fits as many columns of at least 96dp as the width allows: a 400dp width
        // gives 4 columns of 100dp each. The state comes from gridState, so the scroll position
        // lives with the caller.
        androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
            columns = androidx.compose.foundation.lazy.grid.GridCells.Adaptive(96.dp),
            state = gridState.gridState,
        ) {
            items(photos.size) { index ->
                val photo = photos[index] as GalleryPhoto
                // Cells here are never in select mode or selected, and a long press does nothing;
                // a tap hands the photo to onPhotoSelected, and the 1dp padding leaves gaps
                // between cells.
                PhotoCell(photo, { onPhotoSelected(photo) }, false, false, Modifier.padding(1.dp), {})
            }
        }
    }
}
