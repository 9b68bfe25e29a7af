// Stands in for OkHttp's client constructor that takes a builder (internal to Kotlin callers).
package http

import okhttp3.OkHttpClient

/** The client that [builder] describes. */
fun HttpClient(builder: OkHttpClient.Builder): OkHttpClient = builder.build()
