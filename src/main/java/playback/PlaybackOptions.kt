// A video's playback options (ContentLambda2 kind 4).
package playback

/** How a video plays: started on its own, looped, with controls, muted. */
data class PlaybackOptions(
    val autoPlay: Boolean,
    val looping: Boolean,
    val controls: Boolean,
    val muted: Boolean,
)
