package mediaurl

import app.media.FeedListener

/** The address that loads a feed image. */
object MediaUrls {
    @JvmStatic fun urlOf(image: FeedListener): String = image.url
}
