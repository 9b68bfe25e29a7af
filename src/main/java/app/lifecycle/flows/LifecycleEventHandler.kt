/*
 * Observes lifecycle events in one of two modes picked by kind. Kind 0 runs a callback on resume
 * and releases its result on pause. Any other kind adds and removes a registry entry as matching
 * events arrive. The Any and Serializable constructor arguments are cast differently per kind, so
 * they must match the branch that kind selects, or onStateChanged throws ClassCastException.
 */
package app.lifecycle.flows

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.u_2
import java.io.Serializable
import kotlin.jvm.internal.Ref
import l6.m_2
import l6.n_2

class LifecycleEventHandler(
    private val owner: Any,
    private val ref: Serializable,
    private val callback: Any,
    private val kind: Int
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // kind selects which of the two observers this instance stands for
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val result = ref as Ref.ObjectRef<Any?>
                // Ordinals follow Lifecycle.Event declaration order, so 2 is ON_RESUME and 3 is
                // ON_PAUSE.
                when (event.ordinal) {
                    2 -> {
                        @Suppress("UNCHECKED_CAST")
                        result.element = (callback as (i_2) -> Any?).invoke(owner as i_2)
                    }

                    3 -> {
                        (result.element as h_2?)?.a()
                        // Clearing after a() stops a second pause with no resume in between from
                        // calling a() again.
                        result.element = null
                    }

                    else -> {}
                }
            }

            else -> {
                val observerRegistry = owner as m_2
                val lifecycle = ref as Lifecycle.State

                val state = u_2.c(lifecycle)
                val executor = observerRegistry.a
                val set = observerRegistry.b
                val entry = callback as n_2

                // Branches are tried top to bottom, so if u_2.c(lifecycle) were ON_DESTROY the add
                // branch would win over d(entry).
                when (event) {
                    state -> {
                        set.add(entry)
                        // The registry's a is run only after b has changed, in both the add and
                        // the remove branch.
                        executor.run()
                    }

                    Lifecycle.Event.ON_DESTROY -> {
                        observerRegistry.d(entry)
                    }

                    u_2.a(lifecycle) -> {
                        set.remove(entry)
                        executor.run()
                    }

                    else -> {}
                }
            }
        }
    }

}
