package metrics

/** The graph slot of the media logger. */
typealias MediaLogger = di.MediaLogger
