/*
 * Exposes the theme key and its composition local under variant names; both getters return
 * LocalThemeMode.
 */
package theme.variant

typealias ThemeVariant = theme.ThemeKey

object ThemeVariantKeys {
    val localVariant get() = theme.LocalThemeMode
    val local get() = theme.LocalThemeMode
}
