package bars

import android.app.Activity
import androidx.core.view.WindowCompat

/** Keeps the system bars' icons readable over the app: light icons on dark content, dark on light. */
class BarAppearance {
    /** Applies the appearance for [isDark] to [activity]'s window; [stack] is the stack it is shown for. */
    fun update(activity: Activity?, isDark: Boolean, stack: Any?) {
        val window = activity?.window ?: return
        val controller = WindowCompat.getInsetsController(window, window.decorView)
        controller.isAppearanceLightStatusBars = !isDark
        controller.isAppearanceLightNavigationBars = !isDark
    }
}
