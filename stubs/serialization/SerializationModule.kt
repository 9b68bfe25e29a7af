// Stands in for the injection module that provides the shared kotlinx.serialization Json instance.
package serialization

import javax.inject.Provider
import kotlinx.serialization.json.Json

object SerializationModule {
    /** The one Json instance; unknown keys in server payloads are skipped. */
    private val json: Json = Json { ignoreUnknownKeys = true }

    @JvmField
    val namingContextProvider: Provider<Json> = Provider { json }
}
