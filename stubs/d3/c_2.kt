// Stands in for a merged class of Material3 helpers under a renamed name: the circular progress indicator (e), and the feed's media selection updates (s0, u0).
package d3

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.content.MediaPostId
import app.grok.media.MediaSelection
import app.grok.media.ShareDestination
import composebridge.runComposable

object c_2 {
    /**
     * CircularProgressIndicator(modifier, color, strokeWidth) in compiled form: defaults bit 0 = modifier,
     * bit 1 = color, bit 2 = strokeWidth.
     */
    @JvmStatic
    fun e(strokeWidth: Float, changed: Int, defaults: Int, color: Long, modifier: Modifier?, composer: Composer) {
        runComposable(composer) {
            CircularProgressIndicator(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                color = if (defaults and 2 != 0) ProgressIndicatorDefaults.circularColor else Color(color.toULong()),
                strokeWidth = if (defaults and 4 != 0) ProgressIndicatorDefaults.CircularStrokeWidth else strokeWidth.dp,
            )
        }
    }

    /** [selection] with [mediaId] picked, or no longer picked when it already was. */
    @JvmStatic
    fun s0(selection: MediaSelection, mediaId: MediaPostId): MediaSelection =
        selection.copy(
            mediaIds = if (mediaId in selection.mediaIds) selection.mediaIds - mediaId else selection.mediaIds + mediaId,
        )

    /** [selection] shared to [destination]. */
    @JvmStatic
    fun u0(selection: MediaSelection, destination: ShareDestination): MediaSelection =
        selection.copy(destination = destination)
}
