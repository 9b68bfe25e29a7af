// Stands in for AndroidX core's ResourcesCompat color state list cache key (renamed b6.j): resources and theme.
package b6

import android.content.res.Resources

class j(@JvmField val a: Resources, @JvmField val b: Resources.Theme?) {
    override fun equals(other: Any?): Boolean = other is j && a == other.a && b == other.b

    override fun hashCode(): Int = 31 * a.hashCode() + (b?.hashCode() ?: 0)
}
