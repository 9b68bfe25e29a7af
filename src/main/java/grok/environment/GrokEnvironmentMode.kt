package grok.environment

/** Which endpoints the app talks to: the built-in production ones, or a custom set from the settings. */
enum class GrokEnvironmentMode {
    PROD,
    CUSTOM,
}
