package app.grok.media

/** An event of the image screens. */
interface ImageEvent : events.ImageEvent
