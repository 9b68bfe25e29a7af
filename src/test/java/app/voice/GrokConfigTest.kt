/*
 * Starts an ApiServer and reads its environment config. That config goes to GrokConfig through a
 * CUSTOM environment mode, alongside feature flags set by hand. The server is shut down in
 * finally, whether or not the assertions pass.
 */
package app.voice

import apiserver.ApiServer
import app.flags.FeatureFlagClient
import flags.ConfigKey
import grok.environment.GrokEnvironmentMode
import grok.environment.GrokEnvironmentState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import state.serializer.AppComponents
import state.serializer.EnvironmentSource

/** The voice config from flags: complete voice entries only, and the room URLs of a non-production environment. */
@RunWith(RobolectricTestRunner::class)
class GrokConfigTest {
    @Test
    fun voicesFromFlagsAndUrlsFromEnvironment() = runBlocking {
        val server = ApiServer().start()
        try {
            val flags = FeatureFlagClient()
            // The "rex" entry has no "prompt", which is what the first assertion relies on to drop
            // it.
            flags.setConfig(ConfigKey.VOICE_MODE_CONFIG, mapOf("voices" to listOf(
                mapOf("id" to "ara", "name" to "Ara", "description" to "warm", "prompt" to "p"),
                mapOf("id" to "rex", "name" to "Rex", "description" to "calm"),
            )))
            val env = server.environmentConfig()
            val config = GrokConfig(flags, AppComponents(EnvironmentSource(GrokEnvironmentState(GrokEnvironmentMode.CUSTOM, env))))
                .loadVoiceConfig()
            // Only the entry with all four fields, "ara", survives.
            assertEquals(listOf("ara"), config.voices.map { it.id })
            // The LiveKit token URL is taken unchanged from the server's environment config.
            assertEquals(env.livekitTokenApiUrl, config.livekitTokenApiUrl)
        } finally {
            server.shutdown()
        }
    }
}
