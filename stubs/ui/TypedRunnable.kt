// Stands in for Compose UI's posted keyboard request (the text input service's show-keyboard runnable), under a renamed name.
package ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Kind 11 asks the input method to show the keyboard for [view]. */
class TypedRunnable(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 11) {
            (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
        }
    }
}
