package styling

/** The theme's keys and typography, under the names that code in this package's callers uses. */
typealias ThemeKey = theme.ThemeKey

typealias LocalKeys = theme.LocalKeys

typealias TypographyKeys = theme.TypographyKeys

typealias TypographyHolder = theme.TypographyHolder

typealias TypographyProvider = theme.TypographyProvider
