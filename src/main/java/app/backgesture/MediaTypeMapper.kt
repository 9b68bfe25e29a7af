/*
 * Maps a MediaType to a label and an icon by its ordinal. Ordinal 0 yields AppIcons.image and 1
 * yields AppIcons.video, and the labels come from G1_2.b0. Any other ordinal throws
 * NoWhenBranchMatchedException.
 */
package app.backgesture

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.google.android.gms.internal.measurement.G1_2
import icons.AppIcons
import app.grok.media.MediaType

object MediaTypeMapper {
    val labelMapper = @Composable { mediaType: MediaType ->
        when (mediaType.ordinal) {
            0 -> G1_2.b0(currentComposer, 2131820982)
            1 -> G1_2.b0(currentComposer, 2131820983)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    val iconMapper = @Composable { mediaType: MediaType ->
        when (mediaType.ordinal) {
            0 -> AppIcons.image
            1 -> AppIcons.video
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
