package app.imagegen.ui

import app.content.MediaPostId
import app.grok.media.MenuItem2

/** The user picked [option] from the menu of the media container [containerId]. */
data class ContainerOptionSelected(val option: MenuItem2, val containerId: MediaPostId)
