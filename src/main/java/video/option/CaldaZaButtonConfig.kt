package video.option

/**
 * Video generation button configuration.
 */
data class CaldaZaButtonConfig(
    val type: CaldaZaButtonType,
    val hideMatureMode: Boolean,
    val isVideoUpscaleEligible: Boolean
)
