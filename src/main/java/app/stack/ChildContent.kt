/*
 * Declares the composable contract for drawing one created stack child within its animation scope.
 */
package app.stack

import androidx.compose.runtime.Composable
import com.arkivanov.decompose.Child

/** Draws one stack child. */
interface ChildContent {
    @Composable
    operator fun invoke(scope: StackAnimationScope, child: Child.Created<Any, Any>)
}
