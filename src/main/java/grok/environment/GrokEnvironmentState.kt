/*
 * Pairs a mode with an endpoint config; nothing checks they match, and DEFAULT combines PROD with
 * GROK_DEFAULT.
 */
package grok.environment

data class GrokEnvironmentState(
    val mode: GrokEnvironmentMode,
    val config: GrokEnvironmentConfig
) {
    companion object {
        val DEFAULT = GrokEnvironmentState(
            mode = GrokEnvironmentMode.PROD,
            config = GrokEnvironmentConfig.GROK_DEFAULT
        )
    }
}
