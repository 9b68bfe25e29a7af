// Stands in for Compose runtime's effect helpers (LaunchedEffect, DisposableEffect, rememberCoroutineScope's scope) under a renamed name.
@file:OptIn(InternalComposeApi::class)
package z4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.RememberObserver
import composebridge.runComposable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

object O_2 {
    /** LaunchedEffect(key1, block). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun f(key1: Any?, block: Any, composer: Composer) {
        runComposable(composer) { LaunchedEffect(key1, block as suspend CoroutineScope.() -> Unit) }
    }

    /** LaunchedEffect(key1, key2, block). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun e(key1: Any?, key2: Any?, block: Any, composer: Composer) {
        runComposable(composer) { LaunchedEffect(key1, key2, block as suspend CoroutineScope.() -> Unit) }
    }

    /** DisposableEffect(key1, effect). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(key1: Any?, effect: Function1<*, *>, composer: Composer) {
        runComposable(composer) {
            DisposableEffect(key1, effect as DisposableEffectScope.() -> DisposableEffectResult)
        }
    }

    /**
     * The scope rememberCoroutineScope builds: the composition's apply context with a child Job, plus
     * [coroutineContext] (which may not hold a Job). It is cancelled once it leaves the composition.
     */
    @JvmStatic
    fun i(coroutineContext: CoroutineContext, composer: Composer): CoroutineScope =
        CompositionCoroutineScope(
            if (coroutineContext[Job] != null) {
                Job().apply {
                    completeExceptionally(
                        IllegalArgumentException(
                            "CoroutineContext supplied to rememberCoroutineScope may not include a parent job"
                        )
                    )
                }
            } else {
                val applyContext = composer.applyCoroutineContext
                applyContext + Job(applyContext[Job]) + coroutineContext
            }
        )
}

/** A remembered coroutine scope that cancels itself when forgotten or abandoned. */
internal class CompositionCoroutineScope(override val coroutineContext: CoroutineContext) :
    CoroutineScope, RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() {
        cancel()
    }

    override fun onAbandoned() {
        cancel()
    }
}
