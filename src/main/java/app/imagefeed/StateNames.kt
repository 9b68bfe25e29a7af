package app.imagefeed

/** Whether videos play in HD: the state's useHd. */
internal val app.grok.media.VideoGenerationState.hdVideoEnabled: Boolean
    get() = useHd
