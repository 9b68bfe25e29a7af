// Stands in for Volley's NetworkError (Volley is not served): the response could not be read.
package com.android.volley

import app.net.HttpResult

open class NetworkError : VolleyError {
    constructor() : super()

    constructor(response: HttpResult?) : super(response)

    constructor(cause: Throwable?) : super(cause)
}
