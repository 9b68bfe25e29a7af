package usercomponent

import grok.environment.GrokEnvironmentConfig
import okhttp3.Call
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import p0.AuthCredentials
import p0.CredentialsRepository
import p0.LoadedState

/**
 * The user's components, which ServiceFactory's image loader (kind 6) fetches through with the credentials: the
 * network client of the user's calls. A url on the code's placeholder hosts (`*.example`, such as the asset host of
 * a conversation's image answers) goes to the host of the app's [environment] as it is at the call, as the app's REST
 * calls do (over cleartext, HTTP/2 with prior knowledge), with the signed-in user's session; other urls go out as
 * they are.
 */
class UserComponentProvider(private val environment: () -> GrokEnvironmentConfig) {
    private val client = OkHttpClient()
    private val cleartextClient by lazy { client.newBuilder().protocols(listOf(Protocol.H2_PRIOR_KNOWLEDGE)).build() }

    /** The calls of the user whose credentials [credentials] keeps (nobody signed in: calls without a session). */
    fun callFactory(credentials: CredentialsRepository) = Call.Factory { request ->
        if (!request.url.host.endsWith(".example")) return@Factory client.newCall(request)
        val server = environment().host.toHttpUrl()
        val routed = request.newBuilder().url(request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build())
        ((credentials.state.value as? LoadedState)?.credentials as? AuthCredentials)?.let { routed.header("Authorization", "Bearer ${it.token}") }
        (if (server.scheme == "http") cleartextClient else client).newCall(routed.build())
    }
}
