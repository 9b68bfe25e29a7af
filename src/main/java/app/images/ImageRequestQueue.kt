package app.images

/** The media containers known on the device, by container id. */
typealias ImageRequestQueue = mediastore.ImageRequestQueue
