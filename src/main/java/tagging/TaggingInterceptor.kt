// An interceptor of the app's client that sends each request on as it is.
package tagging

import okhttp3.Interceptor
import okhttp3.Response

class TaggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
