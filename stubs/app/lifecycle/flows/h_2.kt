// Hands the renamed lifecycle-runtime-compose pause-or-dispose result on to the real class.
package app.lifecycle.flows

typealias h_2 = androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult

/** Runs the pause (or dispose) effect. */
fun h_2.a() = runPauseOrOnDisposeEffect()
