package app.environment

/** Which backend the app talks to (see [grok.environment.GrokEnvironmentMode]). */
typealias EnvironmentMode = grok.environment.GrokEnvironmentMode
