package palette

/** Builds the colors of a theme variant where none are provided: the theme's own factory. */
typealias PaletteFactory = theme.ColorSchemeProvider
