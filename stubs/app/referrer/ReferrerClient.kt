// Stands in for the Play Install Referrer client (not served): without the store it never connects.
package app.referrer

import android.content.Context
import android.content.ServiceConnection

class ReferrerClient(@JvmField val context: Context) {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    @JvmField
    var state: Int = 0

    @JvmField
    var service: Any? = null

    @JvmField
    var connection: ServiceConnection? = null
}
