// Stands in for Play services' fused location client: without Play services it never connects.
package locationclient

import android.content.Context
import android.os.IInterface
import playservices.Feature

open class LocationClient(val context: Context) {
    /** Registered listener binders by listener key. */
    val listeners = HashMap<Any?, Any?>()

    /** Features of the connected service; none without a connection. */
    fun getAvailableFeatures(): Array<Feature>? = null

    fun getService(): IInterface =
        throw IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.")
}
