package results

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import composebridge.runComposable
import label.LabelStyle
import preference.widget.ComposableCallWrapper
import runtime.block

/** A result's label in the compiled form that its restart block (ComposableCallWrapper variant 0) calls again. */
object ResultConverter {

    /**
     * [style]'s icon (described by [iconDescription]), then [title] when [showTitle], then
     * [trailing] (if any) in a row over [modifier]; a tap runs [onClick] (if any).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun renderLabel(
        style: LabelStyle,
        title: String?,
        modifier: Modifier?,
        iconDescription: String?,
        showTitle: Boolean,
        trailing: Function2<*, *, *>?,
        onClick: Function0<*>?,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-588306114)
        runComposable(composer) {
            Row(
                (modifier ?: Modifier).clickable(enabled = onClick != null) { onClick?.invoke() },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(style.image, contentDescription = iconDescription)
                if (showTitle && title != null) Text(title, style = MaterialTheme.typography.labelLarge)
                (trailing as ((Composer, Int) -> Unit)?)?.invoke(currentComposer, 0)
            }
        }
        composer.endRestartGroup()?.block =
            ComposableCallWrapper(style, title, modifier, iconDescription, showTitle, trailing, onClick, changed)
    }
}
