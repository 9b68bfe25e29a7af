package app.grok.userprofile

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import app.grok.media.MainMedia
import app.media.transition.MediaTransitionScope
import app.media2.MediaAction
import app.media2.MediaComposables
import composebridge.runComposable
import imagegen.ui.ImageGenEvent

/**
 * A content slot of the image generation screen in compiled form (a three-argument function of
 * the slot's scope, the composer and the changed flags), chosen by [kind]. Kind 3, the only one
 * built (app.ui4.ScreenContentLambda), draws the media section of [media] over [state] in the
 * screen's media transition scope: media actions go to [onMediaAction], the screen's events to
 * [onEvent].
 */
class ProfileLambda(
    private val state: Any?,
    private val media: MainMedia,
    private val onMediaAction: Function1<*, *>,
    private val onEvent: Function1<*, *>,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            3 -> runComposable(composer as Composer) {
                MediaComposables.renderMediaSection(
                    scope as MediaTransitionScope,
                    media,
                    state!!,
                    null,
                    PaddingValues(),
                    onMediaAction as (MediaAction) -> Unit,
                    onEvent as (ImageGenEvent) -> Unit,
                )
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
        return Unit
    }
}
