/*
 * Writes a CUSTOM environment state into the DataStore file, checks that the app graph's
 * environment starts with it, then sets DEFAULT and polls the file until the write lands. The file
 * is read back through the same DataStoreSerializer that wrote it.
 */
package state.serializer

import ai.x.grok.GrokApplication
import android.os.Looper
import androidx.datastore.dataStoreFile
import apiserver.ApiServer
import environment.GrokEnvironment
import grok.environment.GrokEnvironmentMode
import grok.environment.GrokEnvironmentState
import grok.environment2.GrokEnvironment as StoredEnvironment
import grok.environment2.toStored
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app graph reads the stored environment setting at start and writes each change back through DataStore. */
@RunWith(RobolectricTestRunner::class)
class EnvironmentStoreTest {
    @Test
    fun storedSettingIsReadAtStartAndChangesAreWritten() {
        val server = ApiServer().start()
        try {
            val app = RuntimeEnvironment.getApplication() as GrokApplication
            val file = app.dataStoreFile("grok_environment.pb")
            val custom = GrokEnvironmentState(GrokEnvironmentMode.CUSTOM, server.environmentConfig())
            // The datastore folder may not exist yet in a fresh Robolectric app, and the output
            // stream cannot create missing folders.
            file.parentFile!!.mkdirs()
            // This runs before the environment is first fetched on the next step, so the state
            // read at start is this custom one.
            file.outputStream().use { runBlocking { DataStoreSerializer.INSTANCE.writeTo(custom.toStored(), it) } }

            val state = (app.appComponent.grokEnvironment.get() as GrokEnvironment).stateHolder.state
            assertEquals(custom, state.value)

            state.value = GrokEnvironmentState.DEFAULT
            // The write back is asynchronous, so the check polls for up to 10 seconds.
            val deadline = System.currentTimeMillis() + 10_000
            // Each call reopens the file, so every loop pass sees what the store has written so
            // far.
            fun stored() = file.inputStream().use { runBlocking { DataStoreSerializer.INSTANCE.readFrom(it) } } as StoredEnvironment
            while (System.currentTimeMillis() < deadline && stored() != DataStoreSerializer.DEFAULT_VALUE) {
                Thread.sleep(50)
                // Idling the main looper lets any main-thread tasks that the write is queued
                // behind run between polls.
                shadowOf(Looper.getMainLooper()).idle()
            }
            // Checked again after the loop, so a timeout fails with the stored value shown.
            assertEquals(DataStoreSerializer.DEFAULT_VALUE, stored())
        } finally {
            server.shutdown()
        }
    }
}
