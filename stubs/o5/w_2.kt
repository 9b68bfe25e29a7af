// Stands in for Compose UI's Android compose view (internal to the library) under its renamed name: the view that hosts the composition.
package o5

import android.content.Context
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewGroup

/** A view hosting a composition; its statics reach the view's own (super) dispatch. */
abstract class w_2(context: Context) : ViewGroup(context) {
    private fun superDispatchKeyEvent(event: KeyEvent): Boolean = super.dispatchKeyEvent(event)

    private fun superDispatchGenericMotionEvent(event: MotionEvent): Boolean = super.dispatchGenericMotionEvent(event)

    companion object {
        /** [view]'s super.dispatchKeyEvent(event). */
        @JvmStatic
        fun f(view: w_2, event: KeyEvent): Boolean = view.superDispatchKeyEvent(event)

        /** [view]'s super.dispatchGenericMotionEvent(event). */
        @JvmStatic
        fun e(event: MotionEvent, view: w_2): Boolean = view.superDispatchGenericMotionEvent(event)
    }
}
