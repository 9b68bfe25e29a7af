// Stands in for a merged class: the media input a post is made from (an image url or a video), with static helpers (Compose key event type comparison, theme and media URL helpers).
package com.google.android.gms.internal.play_billing

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import composebridge.runComposable
import theme.ThemeKey

sealed class s0_2 {
    /** The input's value: the image's url, or the video's. */
    abstract val value: String

    /** An image, by its url. */
    data class Image(val url: String) : s0_2() {
        override val value: String
            get() = url
    }

    /** A video, by its value. */
    data class Video(override val value: String) : s0_2()

    companion object {
        /** KeyEventType equality on the packed values. */
        @JvmStatic
        fun B(type: Int, other: Int): Boolean = type == other

        /** The theme key used where none is provided locally: the standard one, as the theme's own fallback. */
        @JvmStatic
        fun E(): ThemeKey = ThemeKey.STANDARD

        /** [E] for code that passes its composer by hand. */
        @JvmStatic
        fun E(composer: Composer): ThemeKey = ThemeKey.STANDARD

        /** A media path as the server returns it, made absolute on the asset host; absolute URLs are kept. */
        @JvmStatic
        fun D(path: String): String = when {
            path.isBlank() -> ""
            path.startsWith("http://") || path.startsWith("https://") -> path
            else -> ASSET_HOST + path.removePrefix("/")
        }

        /** Whether a media URL points at an upload of the user's own (a "users" folder on the asset host). */
        @JvmStatic
        fun K(url: String): Boolean = url.contains("/users/")

        /** Whether [media] comes from the user's own image (a local photo, or an upload of the user's own). */
        @JvmStatic
        fun L(media: app.content.ImageWithPrompt): Boolean = media.image.localUri != null || K(media.image.url)

        /** A card-styled label box in compiled form: [content] aligned by [alignment] in [modifier], with [style] as its text style. */
        @JvmStatic
        fun b(modifier: Modifier, style: TextStyle, alignment: Alignment, content: ComposableLambda, composer: Composer, changed: Int) {
            runComposable(composer) {
                Box(modifier, contentAlignment = alignment) {
                    ProvideTextStyle(style) { content.invoke(currentComposer, 0) }
                }
            }
        }

        private const val ASSET_HOST = "https://assets.example/"
    }
}
