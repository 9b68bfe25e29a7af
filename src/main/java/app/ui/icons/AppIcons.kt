package app.ui.icons

/** The app's general icons (one object under its package names). */
typealias AppIcons = icons.AppIcons

/** [icon] as an icon source; [autoMirror] is accepted for the callers that pass it. */
fun IconSource(icon: androidx.compose.ui.graphics.vector.ImageVector, autoMirror: Boolean): androidx.compose.ui.graphics.vector.ImageVector = icon
