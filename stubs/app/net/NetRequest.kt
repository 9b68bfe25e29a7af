// Stands in for Volley's Request under a renamed name (Volley is not served).
package app.net

import android.util.Log

abstract class NetRequest(private val url: String) {
    /** A cached response: its ETag and Last-Modified time (ms, 0 when unknown). */
    class CacheEntry(@JvmField val etag: String?, @JvmField val lastModified: Long)

    private var cacheEntry: CacheEntry? = null
    private var retryPolicy: Any = BackoffRetryPolicy()
    private var retryServerErrors = false
    private val markers = ArrayList<String>()

    fun getUrl(): String = url

    fun getCacheEntry(): CacheEntry? = cacheEntry

    fun setCacheEntry(entry: CacheEntry?) {
        cacheEntry = entry
    }

    fun getRetryPolicy(): Any = retryPolicy

    fun setRetryPolicy(policy: Any) {
        retryPolicy = policy
    }

    fun getTimeoutMs(): Int = (retryPolicy as? BackoffRetryPolicy)?.currentTimeoutMs ?: 2500

    fun shouldRetryServerErrors(): Boolean = retryServerErrors

    fun setShouldRetryServerErrors(retry: Boolean) {
        retryServerErrors = retry
    }

    open fun shouldRetryConnectionErrors(): Boolean = false

    fun addMarker(tag: String) {
        markers.add(tag)
        if (NetLog.verbose) Log.v("Volley", "$tag ($url)")
    }

    override fun toString(): String = "[ ] $url"
}
