/*
 * Collects flow for a given value inside i0_2.g with the stored Lifecycle and target state, either
 * in the caller's own context or, when a context is supplied, inside K_2.u with that context.
 */
package app.lifecycle.flows

import Od.c_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.i0_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import lh.K_2
import app.flow.S0_2
import z4.B0_2
import z4.*

internal class LifecycleCollectLambda(
    private val owner: Lifecycle,
    private val lifecycle: Lifecycle.State,
    private val context: CoroutineContext,
    private val flow: S0_2<*>
) {
    suspend operator fun invoke(value: B0_2) {
        i0_2.g(owner, lifecycle) {
            // Collects in place unless a separate context was requested.
            if (context == EmptyCoroutineContext) {
                // An empty context uses collector a with tag 0; the K_2.u path below uses c_2 with
                // tag 1.
                flow.collect(a(value, 0))
            } else {
                K_2.u(context) {
                    flow.collect(c_2(value, 1))
                }
            }
        }
    }
}
