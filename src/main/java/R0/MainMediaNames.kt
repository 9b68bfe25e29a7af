package R0

import app.grok.media.ContentState
import app.grok.media.DisplayMode
import app.grok.media.ImagineFeatureConfig
import app.grok.media.MainMedia
import app.grok.media.MediaContent
import app.grok.media.VideoGenerations

/** How the main media is displayed, under its merged name. */
typealias m3_2 = DisplayMode

/** The imagine feature config under its merged name. */
typealias Y1_2 = ImagineFeatureConfig

/** The main media's fields under their merged names. */
val MainMedia.b: Boolean get() = isLiked
val MainMedia.c: VideoGenerations get() = videoGenerations
val MainMedia.d: MediaContent? get() = localImageStatus
val MainMedia.g: DisplayMode? get() = userSelectedDisplayMode

/** allGenerations under its merged name. */
fun VideoGenerations.c(): List<ContentState> = allGenerations()
