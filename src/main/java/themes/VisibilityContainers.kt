package themes

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import composebridge.runComposable

/** A box that animates its content in and out, for code in compiled-Compose form. */
object VisibilityContainers {
    /** A box whose modifier [modifierFor] builds from [transition], holding [content] (called with the box scope). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(transition: Any, modifierFor: Function1<Any?, Any?>, content: ComposableLambda, composer: Composer, changed: Int) {
        runComposable(composer) {
            Box(modifierFor(transition) as Modifier) { content.invoke(this, currentComposer, 0) }
        }
    }
}
