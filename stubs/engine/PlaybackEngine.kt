// Stands in for the video player's engine (a media3 Player) under a renamed name.
package engine

typealias PlaybackEngine = androidx.media3.common.Player
