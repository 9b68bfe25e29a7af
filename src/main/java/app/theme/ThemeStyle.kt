package app.theme

/** Whether content is drawn for a light or a dark background. */
enum class ThemeStyle {
    Light,
    Dark,
}
