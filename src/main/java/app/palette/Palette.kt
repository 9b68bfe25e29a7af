package app.palette

/** The app's fixed colours (theme.Palette), by the name the colour scheme factories use. */
typealias Palette = theme.Palette
