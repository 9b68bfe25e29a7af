package appearance

/** The theme variant under the name the compiled helpers use. */
typealias ThemeMode = theme.ThemeKey
