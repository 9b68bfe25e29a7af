package appearance

/** The theme key under the name the settings screens use. */
typealias ThemeKey = theme.ThemeKey

/** The composition local that carries the theme key chosen for the content below. */
object ThemeKeyLocals {
    val current get() = theme.LocalThemeMode
}
