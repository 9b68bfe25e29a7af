package app.media.transition

/** The scope media composables run in while a media transition links their views. */
interface MediaTransitionScope
