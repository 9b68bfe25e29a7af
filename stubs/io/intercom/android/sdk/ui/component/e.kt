// Stands in for the support SDK's media picker result lambda (not served): the picked media go to the result callback.
package io.intercom.android.sdk.ui.component

/** Hands the picked [media] to [onResult]. */
fun e(media: List<*>, onResult: ((Any?) -> Any?)?): Any? = onResult!!.invoke(media)
