package n1

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import composebridge.runComposable
import z4.*

/**
 * The video options of the media action bar: a button for each length of [videoState]; the selected
 * [videoLength] is shown bold, and a click reports its length to [onVideoLengthSelected].
 */
class u_2(
    @JvmField val imagineFeatureConfig: Any?,
    @JvmField val media: Any?,
    @JvmField val onActionClicked: Function1<*, *>,
    @JvmField val videoState: w_2,
    @JvmField val videoLength: Int,
    @JvmField val onVideoLengthSelected: Function1<*, *>,
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.U()
            return
        }
        runComposable(composer) {
            Row {
                for (length in videoState.a) {
                    TextButton(onClick = { (onVideoLengthSelected as (Int) -> Any?).invoke(length) }) {
                        Text("${length}s", fontWeight = if (length == videoLength) FontWeight.Bold else FontWeight.Normal)
                    }
                }
            }
        }
    }
}
