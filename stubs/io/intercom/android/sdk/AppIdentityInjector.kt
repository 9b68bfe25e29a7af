// Stands in for the support SDK's identity injector (the SDK is not served): it starts the SDK's stand-in client.
package io.intercom.android.sdk

import android.app.Application

object AppIdentityInjector {
    /** Registers [application] with the SDK (a new stand-in client) and gives it back. */
    @JvmStatic
    fun j(application: Application): Any {
        Intercom.initialize(application)
        return application
    }

    /** The injected identity; none without the SDK. */
    @JvmStatic
    fun k(): Any? = null
}
