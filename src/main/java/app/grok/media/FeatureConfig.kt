package app.grok.media

import app.content.I2vGenMode
import imageedit.ImageGenSettings

/** The video length settings of an experiment group. */
interface ModelConfig {
    val experimentGroupId: Int
}

typealias VideoDuration = Variant

/** The video generation modes offered, and the video length settings. */
data class ConfigFlags(
    val availableNewModes: List<Any> = emptyList(),
    val modelConfig: ModelConfig? = null,
) {
    /** The generation modes offered, custom prompt entry included. */
    val availableModes: List<I2vGenMode>
        get() = availableNewModes.filterIsInstance<I2vGenMode>()

    /** The video length settings, the same as [modelConfig]. */
    val videoDurationConfig: ModelConfig?
        get() = modelConfig

    /** Videos can be made while any mode is offered. */
    val enabled: Boolean
        get() = availableModes.isNotEmpty()
}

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
    val screenType: app.imagegen.model.ScreenType = app.imagegen.model.ScreenType("", false),
) {
    val templatesEnabled: Boolean
        get() = imagineTemplatesEnabled

    /** The feed's gallery row of recent photos shows above its sections. */
    val headerEnabled: Boolean
        get() = imagineGalleryInFeedEnabled

    /** The video generation modes and lengths, the same as [configFlags]. */
    val videoConfig: ConfigFlags
        get() = configFlags

    /** The video generation settings that a video request sheet offers: [configFlags]. */
    val settings: ConfigFlags
        get() = configFlags

    /** The image edit config; editing is off while none was loaded. */
    val imageEdit: ImageGenSettings
        get() = imageEditConfig as? ImageGenSettings
            ?: ImageGenSettings(batchSize = 2, nonUserImagesEnabled = false, isEnabled = false)

    /** The image settings that the lightbox's prompt bar is drawn for: [imageEdit]. */
    val imageSettings: ImageGenSettings
        get() = imageEdit

    /** The video settings of the lightbox's video bar: [configFlags]. */
    val videoSettings: ConfigFlags
        get() = configFlags

    /** The limits that picked images are uploaded within ([upload.UploadConfig]), once loaded. */
    val uploadInfo: Any?
        get() = uploadConfig

    /** What the prompt bar takes as input. */
    val mediaInput: MediaInputConfig
        get() = MediaInputConfig(imageInput = imagineGalleryInFeedEnabled)
}

/** The inputs of the prompt bar: [imageInput] when images from the gallery can be added. */
data class MediaInputConfig(val imageInput: Boolean)

typealias ImagineFeatureConfig = FeatureConfig
