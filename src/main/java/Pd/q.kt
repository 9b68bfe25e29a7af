package Pd

/** The app's text styles, under the name the history dialogs use. */
typealias q = theme.TypographyHolder
