// Stands in for a material3 row composable (headline, leading icon, trailing content) as compiled-form code calls it under a renamed name.
package bars

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import composebridge.runComposable

object ComposeHelpers {
    /**
     * A row over [modifier] and [containerColor]: the [icon], the [headline], the [supporting] text
     * and the [trailing] content, each a composable lambda, a text or null. The content colours,
     * enabled, selected and shape keep the row's own look.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun renderPlaceholder(
        headline: Any?, modifier: Modifier?, icon: Any?, supporting: Any?, trailing: Any?, containerColor: Long,
        contentColor: Long, iconColor: Long, enabled: Boolean, selected: Boolean, shape: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        runComposable(composer) {
            Row(
                (modifier ?: Modifier).background(Color(containerColor.toULong())).padding(vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                slot(icon)
                slot(headline)
                slot(supporting)
                slot(trailing)
            }
        }
    }
}

/** A row slot: a text, a composable lambda, or nothing. */
@Composable
@Suppress("UNCHECKED_CAST")
private fun slot(content: Any?) {
    when (content) {
        null -> Unit
        is String -> androidx.compose.material3.Text(content)
        is ComposableLambda -> content.invoke(currentComposer, 0)
        else -> (content as (Composer, Int) -> Any?).invoke(currentComposer, 0)
    }
}
