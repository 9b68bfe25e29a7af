package imagine.config

import grok.environment.GrokEnvironmentConfig

/** The base URL of the environment's API: its host. */
internal val GrokEnvironmentConfig.baseUrl: String
    get() = host
