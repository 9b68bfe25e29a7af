// Stands in for androidx.core's ContentCaptureSessionCompat under a renamed name (its toContentCaptureSessionCompat as g).
package r5

import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.annotation.RequiresApi
import androidx.core.view.contentcapture.ContentCaptureSessionCompat

/** A content capture session; [compat] is the real compat wrapper. */
class a private constructor(val compat: ContentCaptureSessionCompat) {
    companion object {
        /** ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, host). */
        @JvmStatic
        @RequiresApi(29)
        fun g(session: ContentCaptureSession, host: View): a =
            a(ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, host))
    }
}
