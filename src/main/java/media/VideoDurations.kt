package media

import app.grok.media.ModelConfig

/** One video length for everyone in [experimentGroup]. */
data class FixedVideoDuration(
    val experimentGroup: Int,
    val duration: Int,
) : ModelConfig {
    override val experimentGroupId: Int
        get() = experimentGroup
}

/** A choice of [availableDurations], [defaultDuration] when nothing was chosen. */
data class VariantVideoDuration(
    val experimentGroup: Int,
    val defaultDuration: Int,
    val availableDurations: List<Int>,
) : ModelConfig {
    override val experimentGroupId: Int
        get() = experimentGroup

    /** [duration] when it is offered, else the default. */
    fun durationFor(duration: Int): Int = if (duration in availableDurations) duration else defaultDuration
}

/** The error banner of the imagine tab: shown when [enabled], linking to [contentUrl]. */
data class ErrorBannerConfig(
    val contentUrl: String?,
    val enabled: Boolean,
)
