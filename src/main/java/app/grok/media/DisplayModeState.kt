/*
 * Pairs the current display mode with the list of supported modes.
 */
package app.grok.media

data class DisplayModeState(
    val supportedDisplayModes: List<DisplayMode>,
    val displayMode: DisplayMode,
)
