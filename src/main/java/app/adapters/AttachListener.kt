/*
 * Runs cleanup tied to a view's attach state, chosen by kind. Kind 0 keeps the owner's component
 * callbacks registered on the application context only while the view is attached. Kind 1 disposes
 * a host's composition on detach unless an ancestor view keeps it. Other kinds cancel the owner
 * job on detach. The owner is cast to the type its kind expects.
 */
package app.adapters

import android.view.View
import android.view.ViewParent

import app.compose.helpers.AppUtils
import jobs.CancellableJob
import platform.ComposeHostView

class AttachListener(val owner: Any?, val kind: Int) : View.OnAttachStateChangeListener {

    private fun onAttachedNoop(view: View?) {

    }

    private fun onDetachedNoop(view: View?) {}

    override fun onViewAttachedToWindow(v: View) {
        when (kind) {
            0 -> {
                val mys = v.context
                val amount = owner as UriResolverConfig
                // The registered flag makes a repeated attach a no-op, so the callbacks are never
                // registered twice.
                if (!amount.registered) {
                    mys.applicationContext.registerComponentCallbacks(amount.callbacks)
                    amount.registered = true
                }
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        when (kind) {
            0 -> {
                val mys = v.context
                val amount = owner as UriResolverConfig
                if (amount.registered) {
                    mys.applicationContext.unregisterComponentCallbacks(amount.callbacks)
                    amount.registered = false
                }
            }

            1 -> {
                val wrapper = owner as ComposeHostView
                val iter = AppUtils.parentSequence(wrapper).iterator()
                var probe: Boolean = false
                // A parent view tagged with true keeps the composition alive
                while (iter.hasNext()) {
                    val xView = iter.next() as ViewParent
                    if (xView is View) {
                        val state: Any? = xView.getTag(2131362727)

                        // A missing tag or a non-Boolean value counts as false, so only an
                        // explicit true stops the search.
                        if (!((state as? Boolean) ?: false)) continue

                        probe = true
                        break
                    }
                }

                if (!probe) wrapper.disposeComposition()
            }

            else -> {
                // The listener unregisters itself before cancelling, so later detaches of the view
                // do not reach the job again.
                v.removeOnAttachStateChangeListener(this)
                (owner as CancellableJob).cancel(null)
            }
        }
    }
}
