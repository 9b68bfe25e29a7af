package imagine.config

import grok.environment.GrokEnvironmentConfig

/** The base url of the app's gRPC services: the environment's host. */
val GrokEnvironmentConfig.baseUrl: String
    get() = host
