package app.icons

/** The app's general icons. */
typealias AppIcons = icons.AppIcons
