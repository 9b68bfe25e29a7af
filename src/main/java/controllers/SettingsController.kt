package controllers

/** Handles what the settings content asks for. */
interface SettingsController {
    fun onBack()
    fun open(screen: Any?)
}
