// Stands in for AppCompat's action mode fade-out listener: hides the faded view and restores its alpha.
package compat

import android.view.View
import androidx.core.view.ViewPropertyAnimatorListenerAdapter

class FadeListener(@JvmField val owner: Any?, @JvmField val kind: Int) : ViewPropertyAnimatorListenerAdapter() {
    override fun onAnimationEnd(view: View) {
        view.alpha = 1f
        view.visibility = View.GONE
    }
}
