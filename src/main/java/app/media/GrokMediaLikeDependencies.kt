/*
 * Holds a media logger and a data source. Its two constructors take the same pair in opposite
 * order, and both fill the same two fields.
 */
package app.media

import di.DataSource
import metrics.MediaLogger

class GrokMediaLikeDependencies {
    val mediaLogger: MediaLogger

    // Holds the network data source when built through the second constructor.
    val mediaLoggingMetadataTracker: DataSource

    constructor(mediaLogger: MediaLogger, mediaLoggingMetadataTracker: DataSource) {
        this.mediaLogger = mediaLogger
        this.mediaLoggingMetadataTracker = mediaLoggingMetadataTracker
    }

    constructor(networkDataSource: DataSource, mediaLogger: MediaLogger) {
        this.mediaLoggingMetadataTracker = networkDataSource
        this.mediaLogger = mediaLogger
    }
}
