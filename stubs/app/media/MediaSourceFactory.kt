// Stands in for media3's MediaSource.Factory under a renamed name.
package app.media

typealias MediaSourceFactory = androidx.media3.exoplayer.source.MediaSource.Factory
