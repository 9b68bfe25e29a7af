package app.widget

import androidx.glance.appwidget.action.ActionCallback

/**
 * Takes the action callback made from its class name; the callback is not run from here.
 */
object ActionCallbackGuard {
    @JvmStatic
    fun check(callback: ActionCallback): ActionCallback = callback
}
