// Stands in for Compose animation-core's InfiniteTransition animation state, TargetBasedAnimation and animation specs under renamed names.
package app.animation.core

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

typealias AnimationConfig = TargetBasedAnimation<Any?, AnimationVector>

typealias WorkInfoUpdater = AnimationSpec<Any?>

typealias Identity = FiniteAnimationSpec<Float>

typealias AnimationSpecState = app.animation.AnimationSpecState

/** The transition's flag that its children need a new frame (InfiniteTransition.refreshChildNeeded). */
class RefreshFlag {
    val state: MutableState<Boolean> = mutableStateOf(false)
}

/**
 * One value animation of an infinite transition (InfiniteTransition.TransitionAnimationState): its
 * start and end values, converter, current animation, and the transition's refresh flag.
 */
class ConversationEventBase(
    var initialValue: Any?,
    var targetValue: Any?,
    val input: TwoWayConverter<Any?, AnimationVector>,
    animationSpec: WorkInfoUpdater,
    val running: RefreshFlag,
) {
    var config: AnimationConfig = AnimationConfig(animationSpec, input, initialValue, targetValue, null)
    var finished: Boolean = false
    var pending: Boolean = false
}
