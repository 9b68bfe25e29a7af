package video

/** The video controls' playback controller, under the name the video package's callers use. */
typealias VideoPlaybackController = playback.VideoPlaybackController
