package app.player

/** The playback control state of a video, under the name the search screen uses. */
typealias VideoControlState = video.VideoControlState
