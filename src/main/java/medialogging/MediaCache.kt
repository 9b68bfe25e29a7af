package medialogging

/** What the app remembers about generated media while it runs. */
typealias MediaCache = cache.MediaCache
