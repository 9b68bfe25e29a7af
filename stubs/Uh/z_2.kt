// Stands in for OkHttp's HttpUrl under its renamed name (the members that the code reads).
package Uh

import okhttp3.HttpUrl

class z_2(@JvmField val url: HttpUrl) {
    /** host. */
    @JvmField
    val d: String = url.host
}
