package font

import androidx.compose.ui.text.font.FontWeight

/**
 * Font weights of text styles.
 */
object FontWeightSpec {
    /** Weight of headings. */
    @JvmField
    val HEADING: FontWeight = FontWeight.Bold
}
