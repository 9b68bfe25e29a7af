// Stands in for the theme accessors (colours, shapes, typography) and Composer.materialize as compiled-form code calls them under a renamed holder.
package compose

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize as realMaterialize
import androidx.compose.ui.text.TextStyle
import composeui.composeResult
import shapes.OutlineShape

object UiHelpers {
    /** composer.materialize(modifier) */
    @JvmStatic fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.realMaterialize(modifier)

    /** The theme's shapes. */
    @JvmStatic fun shapes(composer: Composer): ThemeShapes =
        composeResult(composer) { ThemeShapes(OutlineShape(MaterialTheme.shapes.medium)) }

    /** The theme's colours, as packed colour values. */
    @JvmStatic fun colors(composer: Composer): ThemeColors = composeResult(composer) {
        val scheme = MaterialTheme.colorScheme
        ThemeColors(
            selectedBorder = scheme.primary.value.toLong(),
            border = scheme.outlineVariant.value.toLong(),
            selectedBackground = scheme.secondaryContainer.value.toLong(),
            background = scheme.surface.value.toLong(),
        )
    }

    /** The theme's text styles. */
    @JvmStatic fun typography(composer: Composer): ThemeTypography =
        composeResult(composer) { ThemeTypography(MaterialTheme.typography.bodyLarge) }
}

/** The theme's shapes that compiled-form code reads. */
class ThemeShapes(@JvmField val medium: OutlineShape)

/** The theme's colours that compiled-form code reads: a selected entry's border and background, and the plain ones. */
class ThemeColors(
    @JvmField val selectedBorder: Long,
    @JvmField val border: Long,
    @JvmField val selectedBackground: Long,
    @JvmField val background: Long,
)

/** The theme's text styles that compiled-form code reads. */
class ThemeTypography(@JvmField val body: TextStyle)
