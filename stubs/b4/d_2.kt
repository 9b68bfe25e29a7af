// Stands in for Compose text's FontLoadingStrategy under a renamed name.
package b4

import androidx.compose.ui.text.font.FontLoadingStrategy

typealias d_2 = FontLoadingStrategy

/** The strategy of [value] (0 blocking, 1 optional local, 2 async); the class's constructor itself is private. */
operator fun FontLoadingStrategy.Companion.invoke(value: Int): FontLoadingStrategy = when (value) {
    0 -> FontLoadingStrategy.Blocking
    1 -> FontLoadingStrategy.OptionalLocal
    2 -> FontLoadingStrategy.Async
    else -> throw IllegalArgumentException("Invalid(value=$value)")
}
