/*
 * Event to show an image post, printed as Image(post=...).
 */
package app.grok.media

data class ShowImage(val post: GrokImagePost) : ShowMediaEvent {
    override fun toString(): String = "Image(post=$post)"
}
