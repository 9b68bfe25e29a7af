package views

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage
import composebridge.runComposable

/** The thumbnail of a DICOM scan attachment, for code in compiled-Compose form. */
object DicomPreview {
    /** Shows the scan's preview image [source] filling [modifier] (bit 0 of [defaults]: no modifier). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(modifier: Modifier?, source: String?, composer: Composer, changed: Int, defaults: Int) {
        runComposable(composer) {
            AsyncImage(
                model = source,
                contentDescription = null,
                modifier = (if (defaults and 1 != 0) null else modifier) ?: Modifier.fillMaxSize(),
                contentScale = ContentScale.Fit,
            )
        }
    }
}
