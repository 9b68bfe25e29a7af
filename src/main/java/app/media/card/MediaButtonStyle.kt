package app.media.card

/** How a media button is coloured: over the screen's background, or over media (on a darker scrim). */
enum class MediaButtonStyle {
    OnBackground,
    OnMediaDarker,
}
