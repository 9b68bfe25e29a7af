package app.imagefeed

import app.grok.media.FeatureConfig

/** Whether an uploaded photo is animated at once; the server config sets no such switch, so only the flag decides. */
internal val FeatureConfig.animateOnUpload: Boolean
    get() = false

/** Whether videos play in HD: the state's useHd. */
internal val app.grok.media.VideoGenerationState.hdVideoEnabled: Boolean
    get() = useHd
