// Stands in for the support SDK's identity injector (the SDK is not served); nothing is sent anywhere.
package io.intercom.android.sdk

import android.app.Application

object AppIdentityInjector {
    /** Registers [application] with the SDK; the stand-in keeps nothing and gives it back. */
    @JvmStatic
    fun j(application: Application): Any = application

    /** The injected identity; none without the SDK. */
    @JvmStatic
    fun k(): Any? = null
}
