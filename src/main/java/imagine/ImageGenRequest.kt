package imagine

import app.chat.imagine.ImageResponseHandler
import aspectratio.AspectRatio

/**
 * The image request that an image-response row is built from: the chat's
 * [ImageResponseHandler], which passes itself with the images streamed so far.
 */
typealias ImageGenRequest = ImageResponseHandler

/** The shape of the requested images: the handler's [ImageResponseHandler.imageSize]. */
val ImageResponseHandler.aspect: AspectRatio
    get() = imageSize
