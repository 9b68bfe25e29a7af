package feedui

import deps.DependencySet

/** Builds the media library screen from the dependencies the screen graph hands it. */
class MediaLibraryComponentFactory(val dependencies: DependencySet)
