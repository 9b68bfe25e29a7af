// Stands in for OkHttp's HttpUrl.Builder under its renamed name (the members that the code calls).
package Uh

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

class y {
    private val builder = HttpUrl.Builder()

    /**
     * parse(base, input): takes [input] (resolved against [base] when there is one) into this builder.
     * An input that is not an http or https URL throws IllegalArgumentException.
     */
    fun d(base: HttpUrl?, input: String): y {
        val url = if (base != null) base.resolve(input) ?: throw IllegalArgumentException("Invalid URL: $input") else input.toHttpUrl()
        builder.scheme(url.scheme)
        builder.encodedUsername(url.encodedUsername)
        builder.encodedPassword(url.encodedPassword)
        builder.host(url.host)
        builder.port(url.port)
        builder.encodedPath(url.encodedPath)
        builder.encodedQuery(url.encodedQuery)
        builder.encodedFragment(url.encodedFragment)
        return this
    }

    /** build(). */
    fun a(): z_2 = z_2(builder.build())
}
