/*
 * Groups the three endpoint URLs one environment needs; as a data class, instances compare by
 * value and variants come from copy().
 */
package grok.environment

data class GrokEnvironmentConfig(
    val host: String,
    val livekitServerUrl: String,
    val livekitTokenApiUrl: String
) {
    companion object {
        /**
         * Shared preset: the LiveKit server uses wss, while the host and token API use https.
         */
        val GROK_DEFAULT = GrokEnvironmentConfig(
            host = "https://app.service.example/",
            livekitServerUrl = "wss://realtime.service.example",
            livekitTokenApiUrl = "https://api.service.example/rest/livekit/tokens"
        )
    }
}
