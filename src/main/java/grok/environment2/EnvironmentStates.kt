package grok.environment2

import grok.environment.GrokEnvironmentConfig
import grok.environment.GrokEnvironmentMode
import grok.environment.GrokEnvironmentState

/** The stored setting as the app uses it: PROD keeps the built-in endpoints, CUSTOM takes the stored ones. */
fun GrokEnvironment.toEnvironmentState(): GrokEnvironmentState = when (mode) {
    Mode.PROD -> GrokEnvironmentState.DEFAULT
    Mode.CUSTOM -> GrokEnvironmentState(
        mode = GrokEnvironmentMode.CUSTOM,
        config = GrokEnvironmentConfig(custom_host, custom_livekit_server_url, custom_livekit_token_api_url),
    )
}

/** The setting to store for [this] state; PROD stores no endpoints. */
fun GrokEnvironmentState.toStored(): GrokEnvironment = when (mode) {
    GrokEnvironmentMode.PROD -> GrokEnvironment()
    GrokEnvironmentMode.CUSTOM -> GrokEnvironment(Mode.CUSTOM, config.host, config.livekitServerUrl, config.livekitTokenApiUrl)
}
