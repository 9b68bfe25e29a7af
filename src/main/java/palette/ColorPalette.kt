package palette

/** The app's colors under the name the dispatch bodies use: the theme's color scheme. */
typealias ColorPalette = theme.ColorScheme
