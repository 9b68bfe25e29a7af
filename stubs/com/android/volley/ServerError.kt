// Stands in for Volley's ServerError (Volley is not served): the server answered with an error status.
package com.android.volley

import app.net.HttpResult

open class ServerError : VolleyError {
    constructor() : super()

    constructor(response: HttpResult?) : super(response)

    constructor(cause: Throwable?) : super(cause)
}
