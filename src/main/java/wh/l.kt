// The image's caption (merged name) in compiled form over the project's ImageCaption.
package wh

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.media2.ImageCaption
import composebridge.runComposable

object l {
    /** The [caption] at the image's foot while [visible]; the blur state is not used without the blur library. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun b(visible: Boolean, caption: String?, layoutState: df.q?, modifier: Modifier, composer: Composer, changed: Int) =
        runComposable(composer) { ImageCaption(visible, caption, modifier) }
}
