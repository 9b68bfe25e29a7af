// Stands in for the renamed Compose text FontSynthesis value class's constructor (its raw flag value).
package C5

import androidx.compose.ui.text.font.FontSynthesis

/** FontSynthesis(value): 0 none, 1 weight, 2 style, any other value all. */
fun FontStyle(value: Int): FontSynthesis = when (value) {
    0 -> FontSynthesis.None
    1 -> FontSynthesis.Weight
    2 -> FontSynthesis.Style
    else -> FontSynthesis.All
}
