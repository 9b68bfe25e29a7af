// The theme's colors and their factory under the names the dispatch bodies use: theme's ColorScheme and ColorSchemeProvider.
package themes

typealias ThemeSpec = theme.ColorScheme

typealias ThemeFactory = theme.ColorSchemeProvider
