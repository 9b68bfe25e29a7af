/*
 * Checks how ImagineConfigLoader builds the imagine video config from two feature flag configs and
 * a preferences DataStore. The flags offer two video modes and the durations 6 and 10 with a
 * default of 6, while the store already holds a preferred length of 15. loadCaldaZaConfig is then
 * checked for its modes, its duration config and the value it leaves in the store.
 */
package imagine.config

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.content.I2vGenMode
import app.flags.FeatureFlagClient
import flags.ConfigKey
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import media.VariantVideoDuration
import org.junit.Assert.assertEquals
import org.junit.Test
import preferences.ConfigSource

/** The imagine video config from flags: custom mode first, then the server's modes; a stored length not offered resets to the default. */
class ImagineConfigLoaderTest {
    @Test
    fun videoModesAndDurationFromFlags() = runBlocking {
        // createTempFile followed by delete and mkdirs gives a fresh directory with a unique name
        // for the DataStore file.
        val dir = File.createTempFile("imagine", "").apply { delete(); mkdirs() }
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        try {
            val store = PreferenceDataStoreFactory.create(scope = scope) { File(dir, "imagine.preferences_pb") }
            val key = intPreferencesKey(ConfigSource.PREFERRED_VIDEO_DURATION)
            // 15 is not among the flag's options (6 and 10), so loading must replace it.
            store.edit { it[key] = 15 }
            val flags = FeatureFlagClient()
            flags.setConfig(ConfigKey.ANDROID_MEDIA_GEN_VIDEO_CONFIG, mapOf("media_gen_video_prompt_available_modes" to
                listOf(mapOf("display_name" to "Fun", "mode_name" to "fun"), mapOf("mode_name" to "broken"))))
            flags.setConfig(ConfigKey.ANDROID_IMAGINE_VIDEO_DURATION_CONFIG,
                mapOf("variant" to "variant1", "default_duration" to 6, "options" to listOf(6, 10)))
            val config = ImagineConfigLoader(flags, ConfigSource(store)).loadCaldaZaConfig()
            assertEquals(listOf(I2vGenMode.Custom(null, 3), I2vGenMode.Normal("Fun", "fun", 8, false)), config.availableNewModes)
            assertEquals(VariantVideoDuration(-1, 6, listOf(6, 10)), config.modelConfig)
            // Read through a new ConfigSource over the same store: the stored 15 has become the
            // default 6.
            assertEquals(6, ConfigSource(store).getInt(ConfigSource.PREFERRED_VIDEO_DURATION, 0))
        } finally {
            // Cancelling the scope stops the DataStore's work before its directory is deleted.
            scope.cancel()
            dir.deleteRecursively()
        }
    }
}
