package app.support

/** Which look a part of the UI uses. LIGHTS_OUT is black, for media shown full screen. */
enum class ThemeKey { LIGHT, DARK, LIGHTS_OUT }
