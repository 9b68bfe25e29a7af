/*
 * Loads the feature config once, then writes it into the lightbox state's imagineFeatureConfig.
 */
package app.imagefeed

import app.grok.media.VideoGenerationState

internal class MediaStateUpdater(private val component: LightboxComponent) {
  suspend operator fun invoke() {
    val settings = component.settings
    val newLength = settings.loadFeatureConfig()
    val stateStore = component.stateFlow
    var value: VideoGenerationState
    var copy: VideoGenerationState
    // A failed compareAndSet rereads and retries, keeping concurrent changes to other fields.
    do {
      value = stateStore.value
      copy = value.copy(imagineFeatureConfig=newLength)
    } while (!stateStore.compareAndSet(value, copy))
  }
}
