package app.picker

/**
 * The launcher that a screen asks for runtime permissions with; the image generation prompt's
 * request (ImageGenerationAction kind 2) knows it by this name.
 */
typealias PhotoPickerLauncher = app.launchers.PhotoPickerLauncher
