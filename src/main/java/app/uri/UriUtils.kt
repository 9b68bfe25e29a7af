package app.uri

/** The key of an image's entry in a map of images: its uri string. */
data class UriUtils(val value: String)
