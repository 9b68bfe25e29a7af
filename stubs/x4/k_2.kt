// Hands the renamed compiled-form PullToRefreshBox on to the real androidx.compose.material3.pulltorefresh.PullToRefreshBox.
package x4

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import composebridge.runComposable

object k_2 {
    /** PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content); null takes the default. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(
        isRefreshing: Boolean,
        onRefresh: () -> Unit,
        modifier: Modifier?,
        state: PullToRefreshState?,
        contentAlignment: Alignment?,
        indicator: Function3<*, *, *, *>?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // A composable lambda is many function types at once, so a cast to one arity fails: call it as itself.
        val body: (BoxScope, Composer, Int) -> Unit = if (content is ComposableLambda) {
            { scope, c, flags -> content.invoke(scope, c, flags) }
        } else content as Function3<BoxScope, Composer, Int, Unit>
        // The changed and defaults flags are not read here, unlike the compiled library function,
        // which picks defaults by the defaults bit mask: only a null argument takes the default,
        // and content and indicator always get changed flags of 0.
        runComposable(composer) {
            val refreshState = state ?: rememberPullToRefreshState()
            if (indicator == null) {
                PullToRefreshBox(
                    isRefreshing = isRefreshing,
                    onRefresh = onRefresh,
                    modifier = modifier ?: Modifier,
                    state = refreshState,
                    contentAlignment = contentAlignment ?: Alignment.TopStart,
                    content = { body.invoke(this, currentComposer, 0) },
                )
            } else {
                val drawIndicator: (BoxScope, Composer, Int) -> Unit = if (indicator is ComposableLambda) {
                    { scope, c, flags -> indicator.invoke(scope, c, flags) }
                } else indicator as Function3<BoxScope, Composer, Int, Unit>
                PullToRefreshBox(
                    isRefreshing = isRefreshing,
                    onRefresh = onRefresh,
                    modifier = modifier ?: Modifier,
                    state = refreshState,
                    contentAlignment = contentAlignment ?: Alignment.TopStart,
                    indicator = { drawIndicator.invoke(this, currentComposer, 0) },
                    content = { body.invoke(this, currentComposer, 0) },
                )
            }
        }
    }
}
