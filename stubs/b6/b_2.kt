// Stands in for AndroidX core's ResourcesCompat framework fallback (renamed b6.b_2): the platform's own lookup.
package b6

import android.content.res.ColorStateList
import android.content.res.Resources

object b_2 {
    @JvmStatic
    fun d(resources: Resources, resId: Int, theme: Resources.Theme?): ColorStateList? =
        resources.getColorStateList(resId, theme)
}
