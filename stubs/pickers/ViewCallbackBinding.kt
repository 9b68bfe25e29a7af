// Stands in for material3's private SoftKeyboardListener listener (ExposedDropdownMenu): calls back on every global layout while the view is attached.
package pickers

import android.view.View
import android.view.ViewTreeObserver

class ViewCallbackBinding(
    private val view: View,
    private val onGlobalLayoutCallback: () -> Any?,
) : View.OnAttachStateChangeListener, ViewTreeObserver.OnGlobalLayoutListener {
    private var isListeningToGlobalLayout = false

    init {
        view.addOnAttachStateChangeListener(this)
        registerOnGlobalLayoutListener()
    }

    override fun onViewAttachedToWindow(v: View) = registerOnGlobalLayoutListener()

    override fun onViewDetachedFromWindow(v: View) = unregisterOnGlobalLayoutListener()

    override fun onGlobalLayout() {
        onGlobalLayoutCallback()
    }

    private fun registerOnGlobalLayoutListener() {
        if (isListeningToGlobalLayout || !view.isAttachedToWindow) return
        view.viewTreeObserver.addOnGlobalLayoutListener(this)
        isListeningToGlobalLayout = true
    }

    private fun unregisterOnGlobalLayoutListener() {
        if (!isListeningToGlobalLayout) return
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        isListeningToGlobalLayout = false
    }

    /** Stops listening: to layouts and to the view's attach state. */
    fun dispose() {
        unregisterOnGlobalLayoutListener()
        view.removeOnAttachStateChangeListener(this)
    }
}
