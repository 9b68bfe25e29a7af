package app.caldaza.work

import app.grok.media.GrokMediaContainer

/**
 * Whether the post a container's videos were made from is hidden: a container whose source image
 * post isn't shown (text to video, or an image post that was taken out) has none to show.
 */
val GrokMediaContainer.sourcePostHidden: Boolean
    get() = imagePost == null
