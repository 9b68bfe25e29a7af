package app.video

import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult

/**
 * The pause (or dispose) step of a resume effect whose pause block is empty (the merged
 * `onPauseOrDispose {}` of [LifecycleResumeObserver]'s two modes, picked by [kind]).
 */
class LifecyclePauseResult(val kind: Int) : LifecyclePauseOrDisposeEffectResult {
    override fun runPauseOrOnDisposeEffect() {}
}
