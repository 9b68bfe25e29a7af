/*
 * Emits a ShowErrorMessage request for one image on the lightbox component's request flow.
 */
package app.imagefeed

import app.grok.media.ShowErrorMessage

internal class PageRequestEmitter(
    private val owner: LightboxComponent,
    private val imageId: String,
) {

    suspend operator fun invoke() {
        owner.requestFlow.emit(ShowErrorMessage(imageId = imageId))
    }
}
