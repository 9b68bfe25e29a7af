// Stands in for Play services' GoogleApiAvailabilityLight under an obfuscated name: on this device Play services are missing.
package pa

import android.content.Context
import android.content.Intent

open class f_2 {
    /** isGooglePlayServicesAvailable: 1 (SERVICE_MISSING) here. */
    open fun b(context: Context, minApkVersion: Int): Int = 1

    /** getErrorResolutionIntent: none here, as there is no store to install Play services from. */
    open fun a(context: Context, errorCode: Int, trackingSource: String?): Intent? = null
}
