// Stands in for Volley's ClientError (Volley is not served): the server answered with a 4xx status.
package com.android.volley

import app.net.HttpResult

open class ClientError : VolleyError {
    constructor() : super()

    constructor(response: HttpResult?) : super(response)

    constructor(cause: Throwable?) : super(cause)
}
