// Stands in for Compose text's EmojiSupportMatch under its renamed name, built from its raw value.
package y5

import androidx.compose.ui.text.EmojiSupportMatch

typealias q = EmojiSupportMatch

/**
 * EmojiSupportMatch(value): the preset whose raw value (a value class's hash code is its Int) is [value].
 * Declared on Number: the class's own (private) constructor takes the Int.
 */
fun q(value: Number): EmojiSupportMatch =
    listOf(EmojiSupportMatch.Default, EmojiSupportMatch.None, EmojiSupportMatch.All)
        .firstOrNull { it.hashCode() == value.toInt() } ?: throw IllegalArgumentException("Unknown emoji support match $value")
