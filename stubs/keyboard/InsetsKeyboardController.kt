// Stands in for AndroidX core's insets-based soft keyboard controller (API 30+) under a renamed name.
package keyboard

import android.view.View
import android.view.WindowInsets
import android.os.Build

class InsetsKeyboardController(@JvmField var view: View?, @JvmField val kind: Int) {
    fun show() {
        val v = view ?: return
        if (Build.VERSION.SDK_INT >= 30) v.windowInsetsController?.show(WindowInsets.Type.ime())
    }

    fun hide() {
        val v = view ?: return
        if (Build.VERSION.SDK_INT >= 30) v.windowInsetsController?.hide(WindowInsets.Type.ime())
    }
}
