package app.grok.media

/** A runtime permission of the gallery, by its manifest name. */
typealias Permission = String
