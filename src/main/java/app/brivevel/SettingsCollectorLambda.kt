/*
 * Collects the given flow until it completes, passing each value to an EffectCollector built from
 * the context and the four mutable states held here.
 */
package app.brivevel

import android.content.Context
import androidx.compose.runtime.MutableState
import app.effects.EffectCollector
import kotlinx.coroutines.flow.Flow

internal class SettingsCollectorLambda(
	private val flow: Flow<Any?>,
	private val context: Context,
	private val memoryStore: MutableState<Any?>,
	private val userStore: MutableState<Any?>,
	private val cacheStore: MutableState<Any?>,
	private val sessionStore: MutableState<Any?>,
) {
	/**
	 * Suspends for as long as collection runs, and cancelling the caller stops it.
	 */
	suspend operator fun invoke() {
		flow.collect(EffectCollector(context, memoryStore, userStore, cacheStore, sessionStore))
	}
}
