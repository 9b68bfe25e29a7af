package attachment

/** An attachment given by its uri string (a picture taken with the camera). */
data class UriAttachment(val uri: String)
