package app.auth

import okhttp3.Interceptor
import okhttp3.Response

/** The interceptor of the app's request headers; no file shows which headers it adds, so it passes requests on as they are. */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
