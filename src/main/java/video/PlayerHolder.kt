package video

/** The player holder, under the name the video package's callers use. */
typealias PlayerHolder = playback.PlayerHolder
