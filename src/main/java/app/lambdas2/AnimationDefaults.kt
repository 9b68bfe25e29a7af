package app.lambdas2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.adapters.AnimationState
import composebridge.runComposable
import preference.widget.ComposableCallWrapper
import runtime.block

/** The animated popup in the compiled form that its restart block (ComposableCallWrapper variant 3) calls again. */
object AnimationDefaults {

    /**
     * While [expanded], [content] in a box over [modifier]; a tap outside the content (on the box)
     * runs [onDismiss]. Collapsed, nothing shows.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun animate(
        changed: Int,
        modifier: Modifier?,
        interactionSource: InteractionSource?,
        state: AnimationState?,
        onDismiss: Function0<*>?,
        content: Function2<*, *, *>?,
        spec: AnimationSpec?,
        composer: Composer,
        expanded: Boolean,
    ) {
        composer.startRestartGroup(1318127590)
        runComposable(composer) {
            if (expanded) {
                Box(
                    (modifier ?: Modifier).clickable(
                        interactionSource = interactionSource as? MutableInteractionSource,
                        indication = null,
                    ) { onDismiss?.invoke() },
                ) {
                    (content as ((Composer, Int) -> Unit)?)?.invoke(currentComposer, 0)
                }
            }
        }
        composer.endRestartGroup()?.block =
            ComposableCallWrapper(changed, modifier, interactionSource, state, onDismiss, content, spec, expanded)
    }
}
