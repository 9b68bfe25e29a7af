// Stands in for the options of a library's background load task under a renamed name.
package loading

import android.content.Context

/** Loads the resource named [name] with [context]. */
fun interface LoadOptions {
    fun load(context: Context, name: String): Any?
}
