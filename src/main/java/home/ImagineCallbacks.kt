package home

import app.content.MainMediaOnly
import app.content.OpenMedia
import app.imagefeed.ImagineFeedComponent

/**
 * What the imagine page's feed asks of its host, the home pager: dismissed, the feed gives way to the conversation
 * page ([selectPage] 0); a media item to be shown on its own ([MainMediaOnly]) opens on the root as the feed's opened
 * posts do ([OpenMedia] through [openMedia]), and any other output goes to [openMedia] as it is.
 */
internal class ImagineCallbacks(
    private val selectPage: (Int) -> Unit,
    private val openMedia: (Any?) -> Unit,
) : ImagineFeedComponent.Callbacks {
    override fun onDismiss() = selectPage(0)

    override fun onNavigate(output: Any) = openMedia(if (output is MainMediaOnly) OpenMedia(output.media) else output)
}
