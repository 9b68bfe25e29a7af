// Stands in for a renamed androidx.core ViewCompat helper (API 29): a view's content capture session.
package H7

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.annotation.RequiresApi

object a {
    /** View.getContentCaptureSession(). */
    @JvmStatic
    @RequiresApi(29)
    fun c(view: View): ContentCaptureSession? = view.contentCaptureSession
}
