package grok.environment

/** The environment modes, under the name the voice config loader uses. */
typealias EnvironmentType = GrokEnvironmentMode
