package grok.environment

/** Which endpoints the app talks to: the built-in production ones, or a custom set from the settings. */
/** Which backend the app talks to: production, or hosts set by hand. */
enum class GrokEnvironmentMode {
    PROD,
    CUSTOM,
}

typealias EnvironmentMode = GrokEnvironmentMode
