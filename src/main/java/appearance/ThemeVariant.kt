package appearance

/** The app's colour themes. */
enum class ThemeVariant { DEFAULT_DARK, VIVID_DARK, DEFAULT_LIGHT }
