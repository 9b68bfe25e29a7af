package suggestions

import com.squareup.wire.GrpcClient
import grok_api.TypeaheadClient
import grok_api.TypeaheadRequest
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/** The search suggestions of the typeahead service of [grpcClient], asked in [ioContext]. */
class TypeaheadRepository(grpcClient: () -> GrpcClient, private val ioContext: CoroutineContext) : SuggestionsSource {
    private val client: TypeaheadClient by lazy { grpcClient().create(TypeaheadClient::class) }

    override suspend fun suggestions(query: String): List<String> = withContext(ioContext) {
        client.GetSuggestions().execute(TypeaheadRequest(query, LIMIT)).suggestions
    }

    private companion object {
        const val LIMIT = 5
    }
}
