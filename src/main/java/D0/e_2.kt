package D0

import androidx.compose.runtime.Composer

/**
 * The restart lambda of the media action bar's group: runs UiHelpers' MediaActionBar again with the same
 * arguments.
 */
class e_2(
    private val mainMedia: Any?,
    private val imagineFeatureConfig: Any?,
    private val videoState: Any?,
    private val onActionClicked: Function1<*, *>,
    private val videoLength: Int,
    private val onVideoLengthSelected: Function1<*, *>,
    private val modifier: Any?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, ignored: Int) {
        app.ui5.UiHelpers.MediaActionBar(
            mainMedia as R0.k3_2, imagineFeatureConfig as R0.Y1_2, videoState as n1.w_2, onActionClicked, videoLength,
            onVideoLengthSelected, modifier as N4.s_2, composer, z4.k_2.z(changed or 1),
        )
    }
}
