// Stands in for Compose UI's SemanticsProperties under its renamed name.
package v5

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AnnotatedString

object x_2 {
    /** SemanticsProperties.Text. */
    @JvmField val B: SemanticsPropertyKey<List<AnnotatedString>> = SemanticsProperties.Text

    /** SemanticsProperties.SelectableGroup. */
    @JvmField val e: SemanticsPropertyKey<Unit> = SemanticsProperties.SelectableGroup

    /** SemanticsProperties.TestTag. */
    @JvmField val L: SemanticsPropertyKey<String> = SemanticsProperties.TestTag
}
