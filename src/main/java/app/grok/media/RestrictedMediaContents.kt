package app.grok.media

/** The one flag of restricted media content, under the name its Kotlin callers use. */
fun RestrictedMediaContent.isRestricted(): Boolean = isReady
