package designsystem

/** The app's theme values, under the name these screens use. */
typealias AppTheme = theme.AppTheme
