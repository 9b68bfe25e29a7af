/*
 * Runs the cleanup chosen by type when dispose is called, casting the three untyped slots to the
 * types that branch expects, so a mismatched pair of type and values throws ClassCastException.
 * Type 0 returns a WebView to a pool, type 1 removes a lifecycle observer and cancels a stored
 * job, and type 3 unregisters a listener from a broker's registry. Any type above 3 runs a
 * callback and then removes a lifecycle observer.
 */
package app.chat2

import L4.u_2
import android.content.MutableContextWrapper
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.t_2
import kotlin.jvm.internal.Ref
import app.lifecycle.flows.LifecycleEventHandler
import app.lifecycle.flows.Cancellable
import app.screen.Broker
import app.screen.Listener
import app.webview.WebViewPool
import l7.i_2
import lh.G_2
import lh.H_2
import m7.n_2
import z4.L_2
import z4.*

/** Releases what was set up for the [type] of effect once it is disposed. */
class CleanupAction(val first: Any?, val second: Any?, val third: Any?, val type: Int) :
  L_2 {
  override fun dispose() {
    when (type) {
      0 -> {
        val first = first as WebViewPool
        val second = second as String
        val third = third as WebView
        // Acts only while the pool still maps this WebView to the given key; a WebView already
        // released or since handed out under another key is left alone.
        if (first.activeKeys[third] == second) {
          val mainContext = first.appContext
          // A WebView whose context is not a MutableContextWrapper ends the release with an
          // IllegalStateException.
          val contextWrapper = third.context as? MutableContextWrapper
            ?: error("WebView stored without a mutable context wrapper.")
          // Pointing the wrapper back at the pool's app context means the idle WebView no longer
          // refers to the context it was last used with.
          contextWrapper.baseContext = mainContext
          first.activeKeys.remove(third)
          // Keep the WebView for reuse unless the pool is already full.
          val idleWebViews = first.idleWebViews
          // The idle list holds at most one WebView: with one already waiting, this one is
          // destroyed instead.
          if (idleWebViews.size >= 1) {
            third.destroy()
          } else {
            // Loading a blank page clears the previous content before the WebView waits for reuse.
            third.loadUrl("about:blank")
            idleWebViews.addLast(third)
          }
        }
      }

      1 -> {
        (first as LifecycleOwner).lifecycle.d(second as LifecycleEventHandler)
        (third as Ref.ObjectRef<Cancellable?>).element?.cancel()
      }

      2 -> {
        val first = first as n_2
        val second = second as i_2
        first.b().c(second)
        (third as u_2<i_2>).remove(second)
      }

      3 -> {
        H_2.c(first as G_2, null)
        val second = second as Broker
        val third = third as Listener
        second.registry.unregister(third)
      }

      else -> {
        (first as () -> Unit)()
        (second as LifecycleOwner).lifecycle.d(third as t_2)
      }
    }
  }
}
