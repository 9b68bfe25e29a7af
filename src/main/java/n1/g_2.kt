package n1

/** The media button style under its merged name. */
typealias g_2 = app.media.card.MediaButtonStyle
