// Stands in for Decompose's DefaultStackAnimation (newer than the Decompose served here) under a renamed name, on the served stackAnimation and predictiveBackAnimation.
package t9

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.Child
import com.arkivanov.decompose.ExperimentalDecomposeApi
import com.arkivanov.decompose.FaultyDecomposeApi
import com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimation
import com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimator
import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.PredictiveBackParams
import com.arkivanov.decompose.extensions.compose.stack.animation.stackAnimation
import com.arkivanov.decompose.extensions.compose.stack.animation.withPredictiveBack
import com.arkivanov.decompose.router.stack.ChildStack

/**
 * A stack animation: [selector] (child, otherChild, direction, isPredictiveBack) gives the animator of
 * each transition; while [predictiveBackParams] gives parameters for the active child, the back
 * gesture of their handler animates the stack back and completes with their onBack.
 */
@OptIn(ExperimentalDecomposeApi::class, FaultyDecomposeApi::class)
@Suppress("UNCHECKED_CAST")
class q(
    private val disableInputDuringAnimation: Boolean,
    private val predictiveBackParams: Function1<*, *>,
    private val selector: Function4<*, *, *, *, *>,
) : StackAnimation<Any, Any> {
    @Composable
    override fun invoke(stack: ChildStack<Any, Any>, modifier: Modifier, content: @Composable (child: Child.Created<Any, Any>) -> Unit) {
        val fallback = remember(selector, disableInputDuringAnimation) {
            stackAnimation<Any, Any>(disableInputDuringAnimation) { child, otherChild, direction ->
                (selector as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(child, otherChild, direction, false) as StackAnimator?
            }
        }
        val params = (predictiveBackParams as Function1<Any?, Any?>).invoke(stack.active) as PredictiveBackParams?
        fallback.withPredictiveBack(params)(stack, modifier, content)
    }
}
