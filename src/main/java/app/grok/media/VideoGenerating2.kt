/*
 * A generating state that pairs a server container id with a remote image URL.
 */
package app.grok.media

import app.content.ServerContainerId

data class VideoGenerating2(
    val serverContainerId: ServerContainerId,
    val remoteImageUrl: String
) : VideoGeneratingState {
    /**
     * The output is labelled VideoGenerating.
     */
    override fun toString(): String =
        "VideoGenerating(serverContainerId=$serverContainerId, remoteImageUrl=$remoteImageUrl)"
}
