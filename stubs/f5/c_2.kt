// Stands in for a merged class of static helpers under a renamed name: the Maps SDK's CameraUpdateFactory part; the media button style's colours.
package f5

import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.CameraPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.media.card.MediaButtonStyle
import composebridge.runComposable
import o9.o_2

object c_2 {
    /** CameraUpdateFactory.newCameraPosition. */
    @JvmStatic
    fun S(position: CameraPosition): CameraUpdate = CameraUpdate(position)

    /**
     * The colours of a button in [style]: over media, white on a darkening scrim; over the
     * background, the theme's surface colours. No border.
     */
    @JvmStatic
    fun b0(style: MediaButtonStyle, composer: Composer): o_2 {
        if (style == MediaButtonStyle.OnMediaDarker) {
            return o_2(
                Color.Black.copy(alpha = 0.5f).packed(), Color.White.packed(),
                Color.Black.copy(alpha = 0.3f).packed(), Color.White.copy(alpha = 0.38f).packed(),
                Color.Unspecified.packed(),
            )
        }
        var colors: o_2? = null
        runComposable(composer) {
            val scheme = MaterialTheme.colorScheme
            colors = o_2(
                scheme.surfaceContainerHigh.packed(), scheme.onSurface.packed(),
                scheme.onSurface.copy(alpha = 0.12f).packed(), scheme.onSurface.copy(alpha = 0.38f).packed(),
                Color.Unspecified.packed(),
            )
        }
        return colors!!
    }

    private fun Color.packed(): Long = value.toLong()
}
