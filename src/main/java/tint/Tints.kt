package tint

import androidx.compose.ui.graphics.Color

/** Fixed tints of the feed's overlays (packed colours, as the compiled-form callers pass them). */
object Tints {
    /** The backdrop behind a badge over an image: half-transparent black. */
    @JvmField val Backdrop: Long = Color.Black.copy(alpha = 0.5f).value.toLong()
}
