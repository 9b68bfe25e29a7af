package grok.environment

/** Which backend the app talks to: production, or hosts set by hand. */
enum class GrokEnvironmentMode {
    PROD,
    CUSTOM,
}

typealias EnvironmentMode = GrokEnvironmentMode
