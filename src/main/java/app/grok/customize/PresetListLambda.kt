package app.grok.customize

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/**
 * The preset list's row content (kind 0): the preset cards of [presets] ([PresetRowsContent]), a
 * tapped one handing its id to [onPresetClicked].
 */
class PresetListLambda(
    private val presets: List<*>,
    private val kind: Int,
    private val onPresetClicked: Function1<Any?, *>,
) : (FlowRowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        val content: Any = PresetRowsContent(presets as List<PresetSelection>) { onPresetClicked.invoke(it.id) }
        // A composable lambda is many function types at once, so a cast to one arity fails: call it as itself.
        if (content is ComposableLambda) {
            content.invoke(scope, composer, 0)
        } else {
            (content as (FlowRowScope, Composer, Int) -> Unit).invoke(scope, composer, 0)
        }
    }
}
