// Stands in for Volley's NoConnectionError (Volley is not served): no connection could be made.
package com.android.volley

class NoConnectionError : NetworkError {
    constructor() : super()

    constructor(cause: Throwable?) : super(cause)
}
