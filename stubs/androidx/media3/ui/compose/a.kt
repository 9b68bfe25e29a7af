// Stands in for media3-ui-compose's merged view-factory lambda (the artifact is not served): the surface view is made by the factory it wraps.
package androidx.media3.ui.compose

import android.content.Context

/** The view that [createView] makes for [context]. */
fun a(createView: ((Any?) -> Any?)?, context: Context): Any? = createView!!.invoke(context)
