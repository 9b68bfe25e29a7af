// Stands in for Play services' GoogleApiAvailability: on this device Play services are missing.
package playservices

import android.content.Context

class ApiAvailability {
    /** Status of Play services; 1 (SERVICE_MISSING) here. */
    fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = 1

    companion object {
        @JvmField
        val instance = ApiAvailability()
    }
}
