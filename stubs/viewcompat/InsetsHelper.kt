// Stands in for AndroidX core's ViewCompat.requestApplyInsets under a renamed name.
package viewcompat

import android.view.View
import androidx.core.view.ViewCompat

object InsetsHelper {
    @JvmStatic
    fun requestApplyInsets(view: View?) {
        if (view != null) ViewCompat.requestApplyInsets(view)
    }
}
