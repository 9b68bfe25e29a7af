package Pd

/** Builds the app's text styles for a theme key, under the name the history dialogs use. */
typealias s_2 = theme.TypographyProvider
