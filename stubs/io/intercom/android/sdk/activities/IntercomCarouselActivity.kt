// Stands in for the support SDK's carousel activity (not served): its window-insets handler.
package io.intercom.android.sdk.activities

import android.view.View
import androidx.core.view.WindowInsetsCompat

class IntercomCarouselActivity {
    companion object {
        /** The carousel's insets handler; the SDK's carousel isn't here, so the insets pass on unchanged. */
        @JvmStatic
        fun g(view: View, insets: WindowInsetsCompat): WindowInsetsCompat = insets
    }
}
