package app.player

import app.media.MediaSourceFactory

/** Hands the player its media source [factory]. */
class PlayerSourceProvider(val factory: MediaSourceFactory)
