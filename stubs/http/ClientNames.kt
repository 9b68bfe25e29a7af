// Stands in for OkHttp's client builder and interceptor under renamed names.
package http

typealias ClientBuilder = okhttp3.OkHttpClient.Builder

typealias Interceptor = okhttp3.Interceptor
