// Stands in for Decompose's stackAnimation(animator, predictiveBackParams) (newer than the Decompose served here), on its predictiveBackAnimation.
@file:JvmName("PredictiveBackStackAnimationKt")

package com.arkivanov.decompose.extensions.compose.stack.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.ExperimentalDecomposeApi
import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.PredictiveBackParams
import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.materialPredictiveBackAnimatable
import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.predictiveBackAnimation
import com.arkivanov.decompose.router.stack.ChildStack
import com.arkivanov.essenty.backhandler.BackHandler

/**
 * [animator] between children; while [predictiveBackParams] gives parameters for the current stack,
 * the back gesture of their handler animates the stack back and completes with their onBack.
 */
@OptIn(ExperimentalDecomposeApi::class)
fun <C : Any, T : Any> stackAnimation(
    animator: StackAnimator,
    predictiveBackParams: (ChildStack<C, T>) -> PredictiveBackParams?,
): StackAnimation<C, T> = object : StackAnimation<C, T> {
    @Composable
    override fun invoke(stack: ChildStack<C, T>, modifier: Modifier, content: @Composable (child: Child.Created<C, T>) -> Unit) {
        val fallback = remember(animator) { stackAnimation<C, T>(animator) }
        fallback.withPredictiveBack(predictiveBackParams(stack))(stack, modifier, content)
    }
}

/**
 * This animation until [params] are first given; from then on the back gesture of their handler over it, completing
 * with the latest params' onBack. The gesture's animation is kept for the handler (a new params object each
 * composition, or none once the back stack is empty, must not swap the animation that draws the children).
 */
@OptIn(ExperimentalDecomposeApi::class)
@Composable
internal fun <C : Any, T : Any> StackAnimation<C, T>.withPredictiveBack(params: PredictiveBackParams?): StackAnimation<C, T> {
    val latest = rememberUpdatedState(params)
    val handler = remember { arrayOfNulls<BackHandler>(1) }
    if (params != null) handler[0] = params.backHandler
    val backHandler = handler[0] ?: return this
    return remember(backHandler, this) {
        predictiveBackAnimation(
            backHandler,
            this,
            { event, _, _ -> latest.value?.animatable?.invoke(event) ?: materialPredictiveBackAnimatable(event) },
            { latest.value?.onBack?.invoke() },
        )
    }
}
