/*
 * Gives the theme types short names inside this package.
 */
package app.theme

typealias AppTheme = theme.AppTheme

typealias AlmostTheme = theme.AppTheme

typealias ThemeKey = theme.ThemeKey
