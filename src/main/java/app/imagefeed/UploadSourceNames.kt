package app.imagefeed

import app.media.LocalImageUri

/** The address of a local image, under the name the feed's analytics read. */
internal val LocalImageUri.value: String
    get() = uri
