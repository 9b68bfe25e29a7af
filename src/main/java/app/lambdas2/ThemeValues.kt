package app.lambdas2

/** The theme's colors that sheets and surfaces read through [LocalThemeKey], packed. */
class ThemeValues {
    /** The color of sheets and raised surfaces. */
    val surface: Long = theme.Palette.Surface.value.toLong()
}
