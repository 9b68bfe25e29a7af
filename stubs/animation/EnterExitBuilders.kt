// Stands in for Compose animation's enter/exit transition builders (fadeIn, scaleIn, togetherWith...) under the renamed package.
package animation

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec

fun fadeIn(): EnterTransition = androidx.compose.animation.fadeIn()

fun fadeOut(): ExitTransition = androidx.compose.animation.fadeOut()

fun scaleIn(animationSpec: FiniteAnimationSpec<Float>, initialScale: Float): EnterTransition =
    androidx.compose.animation.scaleIn(animationSpec, initialScale)

fun scaleOut(animationSpec: FiniteAnimationSpec<Float>): ExitTransition =
    androidx.compose.animation.scaleOut(animationSpec)

infix fun EnterTransition.togetherWith(exit: ExitTransition): ContentTransform = ContentTransform(this, exit)
