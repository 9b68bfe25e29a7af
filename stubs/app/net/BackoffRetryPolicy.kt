// Stands in for Volley's DefaultRetryPolicy under a renamed name (Volley is not served).
package app.net

class BackoffRetryPolicy(
    initialTimeoutMs: Int = 2500,
    @JvmField val maxRetries: Int = 1,
    @JvmField val backoffMultiplier: Float = 1f
) {
    @JvmField
    var currentTimeoutMs: Int = initialTimeoutMs

    @JvmField
    var retryCount: Int = 0
}
