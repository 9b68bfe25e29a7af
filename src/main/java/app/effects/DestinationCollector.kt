/*
 * Takes a chosen ShareDestination, wraps it in a DestinationWrapper and joins it with the media
 * and origin from the shared config to build an event for the callback. Kind 0 builds an
 * OnMediaActionClicked, and any other kind builds an ActionEvent that also carries the config's
 * options. The config must be a ConfigData, or the cast throws.
 */
package app.effects

import app.media.ConfigData
import app.media.DestinationWrapper
import app.media.ShareConfig
import app.grok.media.ShareDestination
import imagegen.ui.ActionEvent
import imagegen.ui.OnMediaActionClicked

class DestinationCollector(
    private val callback: (Any) -> Unit,
    private val config: ShareConfig,
    private val kind: Int
) : (ShareDestination) -> Unit {

    override fun invoke(destination: ShareDestination) {
        when (kind) {
            0 -> {
                val wrapper = DestinationWrapper(destination)
                val data = config as ConfigData
                val action = OnMediaActionClicked(data.media, wrapper, data.origin)
                callback(action)
            }
            else -> {
                val wrapper = DestinationWrapper(destination)
                val data = config as ConfigData
                val event = ActionEvent(wrapper, data.media, data.options, data.origin)
                callback(event)
            }
        }
    }
}
