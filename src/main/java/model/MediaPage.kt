package model

/** One page of a media pager: the image at [url], with its [description] where it has one. */
data class MediaPage(val url: String, val description: String? = null)

/** How a media pager draws its pages: [sideAlpha] for the pages other than the current one. */
data class PagerConfig(val sideAlpha: Float = 0.5f)
