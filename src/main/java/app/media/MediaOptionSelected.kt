package app.media

import app.content.MediaPostId
import app.grok.media.MenuItem2

/** The user picked [option] from the menu of the media post [containerId]. */
data class MediaOptionSelected(val option: MenuItem2, val containerId: MediaPostId)
