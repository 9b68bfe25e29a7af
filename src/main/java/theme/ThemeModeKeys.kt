package theme

/** The theme variant local under the name that Java code reads. */
object ThemeModeKeys {
    @JvmField val local = LocalThemeMode
}
