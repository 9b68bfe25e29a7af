// Stands in for Compose text's font names under a renamed package: the default weight, the font family resolver and its immutable result.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package font

import androidx.compose.ui.text.font.FontWeight

/** The weight that a span without one is resolved with. */
object DefaultSheetColor {
    @JvmField val DEFAULT: FontWeight = FontWeight.Normal
}

typealias FontResolver = androidx.compose.ui.text.font.FontFamily.Resolver

/** A resolved typeface that won't change (no font is still loading). */
typealias FontLoadResult = androidx.compose.ui.text.font.TypefaceResult.Immutable
