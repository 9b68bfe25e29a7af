package app.interceptors

import okhttp3.Interceptor

/** The interceptors that the app's HTTP clients add, in order. */
class InterceptorSet(val interceptors: List<Interceptor>)
