/*
 * Bridges callers that pass untyped lambdas, a packed colour and a Composer into Material 3 top
 * app bars. It casts each lambda to a composable signature, then inside runComposable picks a
 * centred or a start-aligned bar. Each slot lambda is invoked with the current composer and
 * changed flags of 0. The windowInsets, changed and defaults arguments are not read.
 */
package bars

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import composebridge.runComposable

/** The app's top bars for code in compiled-Compose form. */
object TopBars {
    /**
     * A top app bar with [title] and the [actions] at its end; the other arguments (navigation icon,
     * insets, colour, scroll behaviour) keep their defaults when null or 0.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun TopBar(
        title: Function2<*, *, *>,
        modifier: Modifier?,
        actions: Function3<*, *, *, *>?,
        navigationIcon: Function2<*, *, *>?,
        windowInsets: Any?,
        containerColor: Long,
        centered: Boolean,
        scrollBehavior: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        // These casts are unchecked, so a lambda with the wrong parameter types fails only when
        // its slot is drawn, not here.
        val drawTitle = title as Function2<Composer, Int, Unit>
        // A null actions or navigation icon leaves its slot empty, because the slot lambdas call
        // them through ?.invoke.
        val drawActions = actions as Function3<RowScope, Composer, Int, Unit>?
        val drawNavigation = navigationIcon as Function2<Composer, Int, Unit>?
        val barScroll = scrollBehavior as TopAppBarScrollBehavior?
        runComposable(composer) {
            // The two branches differ only in the bar composable and its matching default colours,
            // so a change to one must be mirrored in the other.
            if (centered) {
                // A containerColor of 0 selects the default colours, so a packed value of 0 cannot
                // be passed through as a colour; any other value is read as a packed Compose
                // Color.
                CenterAlignedTopAppBar(
                    title = { drawTitle.invoke(currentComposer, 0) },
                    modifier = modifier ?: Modifier,
                    navigationIcon = { drawNavigation?.invoke(currentComposer, 0) },
                    actions = { drawActions?.invoke(this, currentComposer, 0) },
                    colors = if (containerColor != 0L) TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = Color(containerColor.toULong())) else TopAppBarDefaults.centerAlignedTopAppBarColors(),
                    scrollBehavior = barScroll,
                )
            } else {
                TopAppBar(
                    title = { drawTitle.invoke(currentComposer, 0) },
                    modifier = modifier ?: Modifier,
                    navigationIcon = { drawNavigation?.invoke(currentComposer, 0) },
                    actions = { drawActions?.invoke(this, currentComposer, 0) },
                    colors = if (containerColor != 0L) TopAppBarDefaults.topAppBarColors(containerColor = Color(containerColor.toULong())) else TopAppBarDefaults.topAppBarColors(),
                    scrollBehavior = barScroll,
                )
            }
        }
    }
}
