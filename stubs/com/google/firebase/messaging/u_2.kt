// Stands in for a merged class of the renamed messaging package; kind 9 is Retrofit's Builder (call factory, base URL, build, create), which no served library provides; the autofill fields are Compose UI's AndroidAutofill (view, tree, root id); Y and Z also hold a state and its entries for MultiActionFunction0 kind 0.
package com.google.firebase.messaging

import java.lang.reflect.Proxy
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient

/** What [kind] means depends on the creating code. */
class u_2(val kind: Int) {
    /** The call factory (an OkHttpClient) that the built services send with; for the autofill kind, the owner view. */
    @JvmField var x: Any? = null

    /** The autofill kind's tree of autofill nodes (an AutofillTree). */
    @JvmField var Y: Any? = null

    /** The children kind's list of entries beside the state in [Y]. */
    @JvmField var Z: Any? = null

    /** The autofill kind's root autofill id (an android.view.autofill.AutofillId). */
    @JvmField var E0: Any? = null

    private var baseUrl: HttpUrl? = null

    /** Sets the base URL that the services' paths are resolved against. */
    fun g(baseUrl: String): u_2 {
        this.baseUrl = baseUrl.toHttpUrl()
        return this
    }

    /** Builds the service factory; a base URL is required. */
    fun h(): Services =
        Services(x as? Call.Factory ?: OkHttpClient(), checkNotNull(baseUrl) { "Base URL required." })

    /** Creates implementations of service interfaces over [callFactory] and [baseUrl]. */
    class Services(val callFactory: Call.Factory, val baseUrl: HttpUrl) {
        /**
         * An implementation of the [service] interface. Its Object methods work; the stand-in has no
         * HTTP binding for declared calls, so those throw.
         */
        fun <T> b(service: Class<T>): T {
            require(service.isInterface) { "API declarations must be interfaces." }
            @Suppress("UNCHECKED_CAST")
            return Proxy.newProxyInstance(service.classLoader, arrayOf(service)) { proxy, method, args ->
                when (method.name) {
                    "equals" -> proxy === args?.getOrNull(0)
                    "hashCode" -> System.identityHashCode(proxy)
                    "toString" -> "${service.name} at $baseUrl"
                    else -> throw UnsupportedOperationException("No HTTP binding for ${service.name}.${method.name}")
                }
            } as T
        }
    }
}
