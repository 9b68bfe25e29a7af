package Ud

/** The app's theme colors, under the name the screens use. */
typealias a = theme.ColorScheme
