package app.grok.media

/** The video length settings of an experiment group. */
interface ModelConfig {
    val experimentGroupId: Int
}

typealias VideoDuration = Variant

/** The video generation modes offered, and the video length settings. */
data class ConfigFlags(
    val availableNewModes: List<Any> = emptyList(),
    val modelConfig: ModelConfig? = null,
)

/**
 * The imagine features switched on for this user, with the configs read from the server. The
 * defaults switch every optional feature off.
 */
data class FeatureConfig(
    val imageTabVoiceModeEnabled: Boolean = false,
    val imagineTemplatesEnabled: Boolean = false,
    val imagineGalleryInFeedEnabled: Boolean = false,
    val imagineEditImageEntrypointEnabled: Boolean = false,
    val configFlags: ConfigFlags = ConfigFlags(),
    val imageEditConfig: Any? = null,
    val errorBannerConfig: Any? = null,
    val uploadConfig: Any? = null,
) {
    val templatesEnabled: Boolean
        get() = imagineTemplatesEnabled
}

typealias ImagineFeatureConfig = FeatureConfig
