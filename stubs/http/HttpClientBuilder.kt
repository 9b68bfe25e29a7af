// Stands in for OkHttp's client builder under a renamed name.
package http

typealias HttpClientBuilder = okhttp3.OkHttpClient.Builder
