package state.serializer

import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import apiserver.ApiServer
import grok.environment2.GrokEnvironment
import grok.environment.GrokEnvironmentMode
import grok.environment.GrokEnvironmentState
import grok.environment2.toEnvironmentState
import grok.environment2.toStored
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stored environment setting, pointed at the stand-in server, goes through DataStore and back from the file. */
@RunWith(RobolectricTestRunner::class)
class EnvironmentStoreTest {
    @Test
    fun customEnvironmentRoundTrip() = runBlocking {
        val server = ApiServer().start()
        val file = File.createTempFile("environment", ".pb").apply { delete() }
        val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        try {
            @Suppress("UNCHECKED_CAST")
            val serializer = DataStoreSerializer.INSTANCE as Serializer<GrokEnvironment>
            val store = DataStoreFactory.create(serializer, scope = scope) { file }
            assertEquals(DataStoreSerializer.DEFAULT_VALUE, store.data.first())
            val setting = GrokEnvironmentState(GrokEnvironmentMode.CUSTOM, server.environmentConfig())
            val wanted = setting.toStored()
            store.updateData { wanted }
            val stored = file.inputStream().use { serializer.readFrom(it) }
            assertEquals(wanted, stored)
            assertEquals(setting, stored.toEnvironmentState())
            assertEquals(server.grpcUrl.toString(), stored.toEnvironmentState().config.host)
        } finally {
            scope.cancel()
            server.shutdown()
            file.delete()
        }
    }
}
