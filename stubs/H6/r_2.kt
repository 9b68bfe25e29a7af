// Stands in for emoji2's FontRequestEmojiCompatConfig under its renamed name.
package H6

import androidx.emoji2.text.FontRequestEmojiCompatConfig

typealias r_2 = FontRequestEmojiCompatConfig

/** FontRequestEmojiCompatConfig over the loader's context and request. */
fun r_2(loader: q): FontRequestEmojiCompatConfig = FontRequestEmojiCompatConfig(loader.context, loader.request)
