package feedui

import controllers.ControllerBinding
import imagefeed.ImageFeedController
import kotlinx.coroutines.CoroutineScope

/** Builds the image feed screen (second version) from the dependencies the screen graph hands it. */
class ImageFeedComponentV2Factory(val params: LargeComponentParams) {
    /** The feed controller of the screen whose scope is [scope]: made by the params' controller binding (the second). */
    fun feedController(scope: CoroutineScope): ImageFeedController = (params.second as ControllerBinding).create(scope)
}
