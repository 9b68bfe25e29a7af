// Stands in for AndroidX core's ResourcesCompat color state list cache entry (renamed b6.i_2).
package b6

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources

/** A cached list [a], with the configuration [b] and the hash [c] of the theme (0 for none) it was made for. */
class i_2(@JvmField val a: ColorStateList, @JvmField val b: Configuration, theme: Resources.Theme?) {
    @JvmField
    val c: Int = theme?.hashCode() ?: 0
}
