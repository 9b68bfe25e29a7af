// Stands in for AndroidX core's ViewCompat (animate, and its tag table) under a renamed name.
package viewcompat

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.ViewPropertyAnimatorCompat
import java.util.WeakHashMap

object ViewCompatHelper {
    @JvmField
    val tags: WeakHashMap<View, String> = WeakHashMap()

    @JvmStatic
    fun animate(view: View?): ViewPropertyAnimatorCompat = ViewCompat.animate(view!!)
}
