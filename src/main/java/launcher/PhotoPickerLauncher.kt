package launcher

import androidx.compose.foundation.lazy.grid.LazyGridState

/** The scroll state of the photo picker's grid, which its sticky header reads. */
class PhotoPickerLauncher(val gridState: LazyGridState)
