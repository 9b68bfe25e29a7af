// Stands in for Firebase's component registration type (firebase-common): a provided value made on demand.
package com.google.firebase.components

import android.content.Context

/** One registered component: makes its value from the application context when asked. */
class Component<T>(private val factory: (Context) -> T) {
    fun create(context: Context): T = factory(context)
}
