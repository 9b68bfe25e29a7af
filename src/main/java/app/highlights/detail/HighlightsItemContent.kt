/*
 * Draws two fixed kinds of rows for a lazy list, chosen by enum constant. The title row puts 24dp
 * above a section heading and 12dp below it, and the spacer row adds 16dp of vertical space.
 */
package app.highlights.detail

import C5.B_2
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.ModifierApplier

/**
 * Fixed rows of a lazy list: a section title with spacing around it, and a plain spacer.
 */
internal enum class HighlightsItemContent {
    TitleItem,
    SpacerItem,
    ;

    /**
     * As an operator extension on LazyItemScope, a constant can be called like a composable from
     * inside a lazy item's content.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        when (this@HighlightsItemContent) {
            TitleItem -> {
                Spacer(Modifier.height(24.dp))
                // The heading gets 16dp side padding, while the spacers above and below it span
                // the full width.
                Text(
                    text = stringResource(2131820880),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = ModifierApplier.colors.textPrimary,
                    fontWeight = B_2.K0,
                    style = ModifierApplier.typography.sectionTitle,
                )
                Spacer(Modifier.height(12.dp))
            }
            SpacerItem -> {
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
