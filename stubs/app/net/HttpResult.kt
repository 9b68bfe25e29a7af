// Stands in for Volley's NetworkResponse under a renamed name (Volley is not served).
package app.net

class HttpResult(
    @JvmField val statusCode: Int,
    @JvmField val data: ByteArray?,
    @JvmField val notModified: Boolean,
    @JvmField val networkTimeMs: Long,
    @JvmField val allHeaders: List<Any?>?
)
