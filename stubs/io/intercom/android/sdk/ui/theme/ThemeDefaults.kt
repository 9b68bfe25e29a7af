// Stands in for the support SDK's theme default that the app's composition-local table reads (the SDK is not served).
package io.intercom.android.sdk.ui.theme

/** The SDK theme's default value; none without the SDK (as [io.intercom.android.sdk.AppIdentityInjector.k]). */
fun a(): Any? = null
