// Stands in for the Places SDK's Places entry point (not served): never initialized, so no client is made.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.libraries.places.api.net.PlacesClient

object Places {
    @JvmStatic
    fun isInitialized(): Boolean = false

    @JvmStatic
    fun createClient(context: Context): PlacesClient =
        throw IllegalStateException("Places must be initialized first.")
}
