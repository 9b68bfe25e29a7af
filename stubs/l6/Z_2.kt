// Stands in for a renamed androidx.core ViewCompat helper (API 30): marking a view important for content capture.
package l6

import android.view.View
import androidx.core.view.ViewCompat

object Z_2 {
    /** setImportantForContentCapture(view, IMPORTANT_FOR_CONTENT_CAPTURE_YES). */
    @JvmStatic
    fun c(view: View) {
        ViewCompat.setImportantForContentCapture(view, ViewCompat.IMPORTANT_FOR_CONTENT_CAPTURE_YES)
    }
}
