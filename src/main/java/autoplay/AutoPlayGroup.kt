package autoplay

/** A group of feed cells that play their videos by turns: [id] names the feed, at most [maxPlaying] play at once. */
data class AutoPlayGroup(val id: String, val maxPlaying: Int)
