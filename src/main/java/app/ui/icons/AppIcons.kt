package app.ui.icons

/** The app's general icons (one object under its package names). */
typealias AppIcons = icons.AppIcons
