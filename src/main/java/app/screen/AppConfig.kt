package app.screen

/** The app's build-time configuration, handed to the components that the app graph creates. */
object AppConfig
