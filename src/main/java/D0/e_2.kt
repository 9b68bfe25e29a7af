package D0

import androidx.compose.runtime.Composer

/**
 * The restart lambda of the media action bar's group: runs UiHelpers' MediaActionBar again with the same
 * arguments (reached by name: it compiles with the files that wait for it).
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
        val method = Class.forName("app.ui5.UiHelpers").methods.first {
            java.lang.reflect.Modifier.isStatic(it.modifiers) && it.parameterCount == 9 &&
                (it.name == "MediaActionBar" || it.name.startsWith("MediaActionBar-"))
        }
        method.invoke(
            null, mainMedia, imagineFeatureConfig, videoState, onActionClicked, videoLength, onVideoLengthSelected,
            modifier, composer, z4.k_2.z(changed or 1),
        )
    }
}
