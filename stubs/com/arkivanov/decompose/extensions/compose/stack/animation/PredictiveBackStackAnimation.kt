// Stands in for Decompose's stackAnimation(animator, predictiveBackParams) (newer than the Decompose served here), on its predictiveBackAnimation.
@file:JvmName("PredictiveBackStackAnimationKt")

package com.arkivanov.decompose.extensions.compose.stack.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.ExperimentalDecomposeApi
import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.PredictiveBackParams
import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.materialPredictiveBackAnimatable
import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.predictiveBackAnimation
import com.arkivanov.decompose.router.stack.ChildStack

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

/** This animation, or while [params] are given, the back gesture of their handler over it, completing with their onBack. */
@OptIn(ExperimentalDecomposeApi::class)
@Composable
internal fun <C : Any, T : Any> StackAnimation<C, T>.withPredictiveBack(params: PredictiveBackParams?): StackAnimation<C, T> =
    if (params == null) this else remember(params, this) {
        predictiveBackAnimation(
            params.backHandler,
            this,
            { event, _, _ -> params.animatable?.invoke(event) ?: materialPredictiveBackAnimatable(event) },
            params.onBack,
        )
    }
