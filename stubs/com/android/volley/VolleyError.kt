// Stands in for Volley's VolleyError (Volley is not served): a failed request, with the response when there was one.
package com.android.volley

import app.net.HttpResult

open class VolleyError : Exception {
    @JvmField
    val networkResponse: HttpResult?

    constructor() : super() {
        networkResponse = null
    }

    constructor(response: HttpResult?) : super() {
        networkResponse = response
    }

    constructor(message: String?) : super(message) {
        networkResponse = null
    }

    constructor(cause: Throwable?) : super(cause) {
        networkResponse = null
    }
}
