package grid

/** The photo picker grid's state, under the name the grid content uses. */
typealias PhotoGridState = launcher.PhotoPickerLauncher
