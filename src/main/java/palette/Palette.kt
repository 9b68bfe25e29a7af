package palette

/**
 * The app's colors as the screens read them (the theme's color scheme); its muted and dimmed
 * colors, packed as the composer-level code passes them, are the scheme's companion values.
 */
typealias Palette = theme.ColorScheme
