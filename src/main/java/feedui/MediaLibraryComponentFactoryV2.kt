package feedui

import deps.DependencySet

/** Builds the media library screen (second version) from the dependencies the screen graph hands it. */
class MediaLibraryComponentFactoryV2(val dependencies: DependencySet)
