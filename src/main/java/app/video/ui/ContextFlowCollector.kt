/*
 * Collects the held flow into one EffectCollector built from the repository, context,
 * pending-action holder and both mutable states, so every emitted value goes to it.
 */
package app.video.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import app.effects.EffectCollector
import app.lambdas2.Repository
import kotlinx.coroutines.flow.Flow

class ContextFlowCollector(

    private val flow: Flow<*>,

    private val repository: Repository,

    private val context: Context,

    private val pendingAction: PendingActionPermission,

    private val firstFlag: MutableState<Any?>,

    private val secondFlag: MutableState<Any?>

) {

    suspend fun collectEffects() {

        val collector = EffectCollector(
            repository,
            context,
            pendingAction,
            firstFlag,
            secondFlag
        )

        // Suspends until the flow completes or the calling coroutine is cancelled; each call
        // builds a fresh collector.
        flow.collect(collector)

    }
}
