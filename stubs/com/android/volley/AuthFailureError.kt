// Stands in for Volley's AuthFailureError (Volley is not served): the server refused the credentials (401 or 403).
package com.android.volley

import app.net.HttpResult

open class AuthFailureError : VolleyError {
    constructor() : super()

    constructor(response: HttpResult?) : super(response)

    constructor(cause: Throwable?) : super(cause)
}
