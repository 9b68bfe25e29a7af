// Stands in for lifecycle-runtime-compose's result of an empty onPauseOrDispose { } under a renamed name.
package effects

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult

/** The result of a resume effect that has nothing to undo on pause or dispose. */
class EffectResult : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {}
}
