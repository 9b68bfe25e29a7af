package Ud

/** Builds the theme colors for a theme key, under the name the screens use. */
typealias c_2 = theme.ColorSchemeProvider
