package tokens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import label.LabelStyle

/**
 * The Super Grok wordmark's two marks, as the upsell header draws them (primary, then secondary
 * beside it). The tree has no art for them, so both show the star icon as placeholder art.
 */
object TypographyTokens {
    @JvmField val PRIMARY_MARK = LabelStyle(Icons.Filled.Star)
    @JvmField val SECONDARY_MARK = LabelStyle(Icons.Filled.Star)
}
