// Stands in for AppCompat's delegate state around an action mode (package-private in AppCompat).
package compat

import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.PopupWindow
import androidx.appcompat.view.ActionMode
import androidx.core.view.ViewPropertyAnimatorCompat

open class CompatDelegate(@JvmField val window: Window, @JvmField val callback: Any?) {
    @JvmField
    var subDecor: ViewGroup? = null

    @JvmField
    var actionModePopup: PopupWindow? = null

    @JvmField
    var showActionModePopup: Runnable? = null

    @JvmField
    var actionModeView: View? = null

    @JvmField
    var fadeAnimator: ViewPropertyAnimatorCompat? = null

    @JvmField
    var actionMode: ActionMode? = null

    /** Refreshes what depends on the action mode; the stand-in has nothing more to refresh. */
    open fun updateState() {
    }
}
