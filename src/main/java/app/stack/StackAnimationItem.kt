package app.stack

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.extensions.compose.stack.animation.Direction

/** One child of an animated stack, the direction it moves in and how it is animated (none without [animator]). */
class StackAnimationItem(val child: Child.Created<Any, Any>, val direction: Direction, val animator: Animator?) {
    /** Animates a child: the modifier it is drawn with, or null to draw it as it is. */
    interface Animator {
        @Composable
        fun animate(scope: StackAnimationScope, direction: Direction): Modifier?
    }
}
