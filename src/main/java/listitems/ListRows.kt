package listitems

import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import composebridge.runComposable

/** Material 3's list item, for code in compiled-Compose form. */
object ListRows {
    /**
     * ListItem(headlineContent = [headline], modifier): the arguments after the modifier are the
     * item's optional slots, which no caller fills; [defaults] marks them as left out.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun row(
        headline: ComposableLambda, modifier: Modifier?, overline: Any?, enabled: Boolean, leading: Any?, trailing: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        runComposable(composer) {
            ListItem(headlineContent = { headline.invoke(currentComposer, 0) }, modifier = modifier ?: Modifier)
        }
    }
}
