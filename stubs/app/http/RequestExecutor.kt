// Stands in for Volley's BaseHttpStack under a renamed name (Volley is not served).
package app.http

import app.net.NetRequest

import com.android.volley.toolbox.a

fun interface RequestExecutor {
    /** Performs [request] with [additionalHeaders] and returns the raw response. */
    fun execute(request: NetRequest, additionalHeaders: Map<String, String>): a
}
