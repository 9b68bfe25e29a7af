// Stands in for AndroidX core's ResourcesCompat static cache state (renamed b6.l).
package b6

import android.util.SparseArray
import android.util.TypedValue
import java.util.WeakHashMap

object l {
    /** A TypedValue per thread, reused while resolving resources. */
    @JvmField
    val a: ThreadLocal<TypedValue> = ThreadLocal()

    /** Cached color state lists by resources and theme, then by resource id. */
    @JvmField
    val b: WeakHashMap<j, SparseArray<i_2>> = WeakHashMap(0)

    /** Guards [b]. */
    @JvmField
    val c: Any = Any()
}
