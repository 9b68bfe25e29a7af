package app.video.ui

import app.grok.media.ImageEditTarget
import app.media.ImageIdentity

/** The image an edit made: its first image, once the server has given it an id; null before. */
internal val ImageEditTarget.identity: ImageIdentity?
    get() = result.attachments.firstOrNull()?.imageId?.let(::ImageIdentity)
