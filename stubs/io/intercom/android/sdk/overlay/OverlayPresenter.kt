// Stands in for the support SDK's overlay presenter (not served): its window-insets handler.
package io.intercom.android.sdk.overlay

import android.view.View
import androidx.core.view.WindowInsetsCompat

class OverlayPresenter {
    companion object {
        /** The overlay's insets handler; the SDK's overlay isn't here, so the insets pass on unchanged. */
        @JvmStatic
        fun e(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets
    }
}
