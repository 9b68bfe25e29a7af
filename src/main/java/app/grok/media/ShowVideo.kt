/*
 * Event to show a video post with its useHd flag, printed as Video(...).
 */
package app.grok.media

data class ShowVideo(val post: ChildNode, val useHd: Boolean) : ShowMediaEvent {
    override fun toString(): String = "Video(post=$post, useHd=$useHd)"
}
