package agent

import okhttp3.Interceptor
import okhttp3.Response

/** Sets [userAgent] as the User-Agent header of every request; [contributed] is the bound set it was built with. */
class UserAgentHeaders(val userAgent: UserAgent, val contributed: Set<*>) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent.value).build())
}
