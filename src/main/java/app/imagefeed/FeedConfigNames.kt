package app.imagefeed

import app.grok.media.FeatureConfig
import ratio.AspectRatio

/** The shape of the videos that the feed generates from text. */
internal class TextToVideoSettings(val aspectRatio: AspectRatio)

/**
 * The text-to-video settings of the feed, under the name the feed's coroutine reads; the server
 * config sets no shape, so the videos are square.
 */
internal val FeatureConfig.showCloseAll: TextToVideoSettings
    get() = TextToVideoSettings(AspectRatio.SQUARE)

/** The ratio as a video request carries it: its place among the ratios, 0 for unspecified. */
internal fun AspectRatio.toIntValue(): Int = ordinal

/** Whether an uploaded photo is animated at once; the server config sets no such switch, so only the flag decides. */
internal val FeatureConfig.animateOnUpload: Boolean
    get() = false
