package app.grok.media

/** The uri of a picked photo on the device. */
typealias ImageUri = app.media.LocalImageUri
