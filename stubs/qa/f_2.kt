// Stands in for Play services' GoogleApi under an obfuscated name (Play services APIs are not served): an API client bound to the application context.
package qa

import android.app.Activity
import android.content.Context

open class f_2(
    context: Context,
    @JvmField val activity: Activity?,
    @JvmField val api: Z7.e_2,
    @JvmField val options: b_2,
    @JvmField val settings: e_2
) {
    /** The application context. */
    @JvmField
    val a: Context = context.applicationContext ?: context
}
