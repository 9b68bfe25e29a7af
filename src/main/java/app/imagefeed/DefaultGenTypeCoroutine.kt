/*
 * Chooses the default media-generation tab and writes it into the component's UI state. Video is
 * chosen only when `navigator.getBoolean` returns false for the flag. In that case it also logs
 * and sends `MuteVoice` through `imageLoader` before the state is updated.
 */
package app.imagefeed

import app.grok.media.ImageGenSubTabType
import app.logging.LogLevel
import app.logging.Logger
import app.voice.MuteVoice
import kotlinx.coroutines.CoroutineScope

internal class DefaultGenTypeCoroutine(
    private val component: DefaultGrokImageFeedComponent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val defaultGenType: ImageGenSubTabType
        // With true passed as the second argument, the image tab is chosen unless the lookup
        // returns false.
        if (component.navigator.getBoolean("imagine_is_default_media_gen_type_image", true)) {
            defaultGenType = ImageGenSubTabType.IMAGE
        } else {
            defaultGenType = ImageGenSubTabType.VIDEO
            // Only sinks whose minimum level admits Info receive the message.
            val sinks = Logger.loggers.values.filter { it.minLevel <= LogLevel.Info }
            for (sink in sinks) {
                sink.info(null, "DefaultGrokImageFeedComponent", "Sending event to mute grok voice")
            }
            component.imageLoader.send(MuteVoice)
        }
        val uiState = component.uiState
        // This compare-and-set retry loop re-reads the state whenever another writer changed it
        // between the read and the write. Only `selectedTab` inside `mediaGenInputConfig` is
        // replaced, so concurrent changes to other fields survive.
        do {
            val value = uiState.value
        } while (!uiState.compareAndSet(
                value,
                value.copy(
                    mediaGenInputConfig = value.mediaGenInputConfig.copy(selectedTab = defaultGenType),
                ),
            )
        )
    }
}
