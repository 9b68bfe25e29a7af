package screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import composebridge.runComposable

/** The app's screen frame for code in compiled-Compose form. */
object Screens {
    /**
     * A screen: [topBar] above [content], which gets the padding it should keep (none: the bar
     * is above it). The bars, snackbar host and button slots that the media library leaves null
     * draw nothing.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Screen(
        modifier: Modifier?,
        topBar: Function2<*, *, *>?,
        bottomBar: Function2<*, *, *>?,
        snackbarHost: Function2<*, *, *>?,
        floatingActionButton: Function2<*, *, *>?,
        floatingActionButtonPosition: Int,
        edgeToEdge: Boolean,
        containerColor: Any?,
        contentColor: Any?,
        contentWindowInsets: Any?,
        statusBarPadding: Boolean,
        navigationBarPadding: Boolean,
        background: Any?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        val drawTop = topBar as Function2<Composer, Int, Unit>?
        val drawBottom = bottomBar as Function2<Composer, Int, Unit>?
        val drawSnackbarHost = snackbarHost as Function2<Composer, Int, Unit>?
        // A composable lambda is many function types at once, so a cast to one arity fails: call it as itself.
        val drawContent: (PaddingValues, Composer, Int) -> Unit = if (content is ComposableLambda) {
            { padding, c, flags -> content.invoke(padding, c, flags) }
        } else content as Function3<PaddingValues, Composer, Int, Unit>
        runComposable(composer) {
            Column(modifier ?: Modifier) {
                drawTop?.invoke(currentComposer, 0)
                Box(Modifier.fillMaxWidth().weight(1f)) {
                    drawContent.invoke(PaddingValues(0.dp), currentComposer, 0)
                    drawSnackbarHost?.invoke(currentComposer, 0)
                }
                drawBottom?.invoke(currentComposer, 0)
            }
        }
    }
}
