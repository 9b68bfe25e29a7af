/*
 * Defines the request and response messages of a suggestion lookup and a gRPC client that sends a
 * request to the /grok_api.Typeahead/GetSuggestions path. Each message's ADAPTER is a
 * PlainMessageAdapter given the class, a type name, an encoding lambda and a decoding lambda.
 * GrpcTypeaheadClient passes both adapters into a GrpcMethod, so the GrpcClient uses them to write
 * requests and read responses.
 */
package grok_api

import com.squareup.wire.GrpcCall
import com.squareup.wire.GrpcClient
import com.squareup.wire.GrpcMethod
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Service

/** Asks for at most [limit] completions of the typed [query] (an empty query asks for recent ones). */
data class TypeaheadRequest(val query: String = "", val limit: Int = 0) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TypeaheadRequest> = PlainMessageAdapter(TypeaheadRequest::class, "grok_api.TypeaheadRequest",
            { string(1, it.query); int(2, it.limit) }) {
            // Starts from the default request and replaces one field per tag read, so a missing
            // field keeps "" or 0 and a repeated tag keeps its last value. The value forEachTag
            // returns is not used, so unknown fields are read past and not kept.
            var request = TypeaheadRequest()
            forEachTag { tag ->
                when (tag) {
                    1 -> request = request.copy(query = ProtoAdapter.STRING.decode(this))
                    2 -> request = request.copy(limit = ProtoAdapter.INT32.decode(this))
                    else -> readUnknownField(tag)
                }
            }
            request
        }
    }
}

/** The suggested queries, the best first. */
data class TypeaheadResponse(val suggestions: List<String> = emptyList()) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TypeaheadResponse> = PlainMessageAdapter(TypeaheadResponse::class, "grok_api.TypeaheadResponse",
            { response -> response.suggestions.forEach { ProtoAdapter.STRING.encodeWithTag(this, 1, it) } }) {
            val suggestions = mutableListOf<String>()
            forEachTag { tag ->
                when (tag) {
                    // Appending in arrival order rebuilds the list in the order the encoder wrote
                    // it.
                    1 -> suggestions += ProtoAdapter.STRING.decode(this)
                    else -> readUnknownField(tag)
                }
            }
            TypeaheadResponse(suggestions)
        }
    }
}

/** The typeahead service: the search suggestions of the chat backdrop. */
interface TypeaheadClient : Service {
    fun GetSuggestions(): GrpcCall<TypeaheadRequest, TypeaheadResponse>
}

class GrpcTypeaheadClient(private val client: GrpcClient) : TypeaheadClient {
    /**
     * Calls client.newCall on each invocation, so every GetSuggestions call returns a new call
     * object bound to the same path and adapters.
     */
    override fun GetSuggestions(): GrpcCall<TypeaheadRequest, TypeaheadResponse> = client.newCall(GrpcMethod(
        path = "/grok_api.Typeahead/GetSuggestions",
        requestAdapter = TypeaheadRequest.ADAPTER,
        responseAdapter = TypeaheadResponse.ADAPTER,
    ))
}
