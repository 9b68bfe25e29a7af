package app.settingshost

/**
 * What the settings stack calls on its host: [onFinished] once settings is left, and the main
 * screen's further callbacks by position (a no-argument one, another, and a one-argument one).
 */
class SettingsStackCallbacks(
    val onFinished: () -> Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) {
    val first: () -> Any? get() = onFinished
}
