/*
 * Reads remote feature flags and map-shaped config values for image and video generation and turns
 * them into typed settings objects. loadFeatureConfig is the entry point. It reads four boolean
 * flags, then calls the edit, upload, error-banner and mode/duration loaders one after another,
 * and packs every result into one FeatureConfig. Loading is not read-only: the video-duration step
 * rewrites the stored preferred duration in ConfigSource when the remote options no longer include
 * it.
 */
package imagine.config

import app.content.CustomPromptInput
import app.content.NormalPromptInput
import core.ConfigKey
import core.FeatureFlagClient
import core.FeatureFlagKey
import imageedit.ImageGenSettings
import app.grok.media.ConfigFlags
import media.ErrorBannerConfig
import app.grok.media.FeatureConfig
import media.FixedVideoDuration
import app.grok.media.ModelConfig
import media.VariantVideoDuration
import preferences.ConfigSource
import upload.UploadConfig

class ImagineConfigLoader(
    val featureFlags: FeatureFlagClient,
    val configSource: ConfigSource,
) {
    /**
     * Each suspend call finishes before the next one starts, so flags and sub-configs are fetched
     * in sequence, and an exception from any loader aborts the whole FeatureConfig.
     */
    suspend fun loadFeatureConfig(): FeatureConfig {
        val imageTabVoiceModeEnabled = featureFlags.isEnabled(FeatureFlagKey.ANDROID_IMAGE_TAB_VOICE_MODE_ENABLED)
        val imagineTemplatesEnabled = featureFlags.isEnabled(FeatureFlagKey.ANDROID_IMAGINE_TEMPLATES_ENABLED)
        val imagineGalleryInFeedEnabled = featureFlags.isEnabled(FeatureFlagKey.ANDROID_IMAGINE_GALLERY_IN_FEED_ENABLED)
        val imagineEditImageEntrypointEnabled = featureFlags.isEnabled(FeatureFlagKey.ANDROID_IMAGINE_EDIT_IMAGE_ENTRYPOINT_ENABLED)
        // This runs before the other sub-loaders, and through loadVideoDuration it may write to
        // ConfigSource as a side effect.
        val caldaZaConfig = loadCaldaZaConfig()
        val editConfig = loadEditConfig()
        val errorBannerConfig = loadErrorBannerConfig()
        val uploadConfig = loadUploadConfig()
        return FeatureConfig(
            imageTabVoiceModeEnabled = imageTabVoiceModeEnabled,
            imagineTemplatesEnabled = imagineTemplatesEnabled,
            imagineGalleryInFeedEnabled = imagineGalleryInFeedEnabled,
            imagineEditImageEntrypointEnabled = imagineEditImageEntrypointEnabled,
            configFlags = caldaZaConfig,
            imageEditConfig = editConfig,
            errorBannerConfig = errorBannerConfig,
            uploadConfig = uploadConfig,
        )
    }

    suspend fun loadEditConfig(): ImageGenSettings {
        val config = featureFlags.getConfig(ConfigKey.ANDROID_IMAGINE_IMAGE_EDIT_CONFIG)
        val isEnabled = config.getBoolean("is_enabled")
        val nonUserImagesEnabled = config.getBoolean("non_user_images_enabled")
        val batchSize = config.getInt(2, "batch_size")
        return ImageGenSettings(
            batchSize = batchSize,
            nonUserImagesEnabled = nonUserImagesEnabled,
            isEnabled = isEnabled,
        )
    }

    suspend fun loadUploadConfig(): UploadConfig {
        // Three independent integers are read from one config object. The numbers passed with each
        // key (1500, 100, 20) go to getInt unchanged and are not range-checked here.
        val config = featureFlags.getConfig(ConfigKey.IMAGINE_IMAGE_UPLOAD)
        val maxSize = config.getInt(1500, "max_size")
        val quality = config.getInt(100, "quality")
        val maxSizeMb = config.getInt(20, "max_size_mb")
        return UploadConfig(
            maxSize = maxSize,
            quality = quality,
            maxSizeMb = maxSizeMb,
        )
    }

    suspend fun loadErrorBannerConfig(): ErrorBannerConfig {
        val config = featureFlags.getConfig(ConfigKey.IMAGINE_ERROR_BANNER_CONFIG)
        // content may come back null, in which case the banner gets a null contentUrl while
        // enabled is still read on its own.
        val content = config.getStringOrDefault("content", null)
        val enabled = config.getBoolean("enabled")
        return ErrorBannerConfig(
            contentUrl = content,
            enabled = enabled,
        )
    }

    suspend fun loadMediaGenModes(): List<NormalPromptInput> {
        val config = featureFlags.getConfig(ConfigKey.ANDROID_MEDIA_GEN_VIDEO_CONFIG)
        // The raw value is looked up directly in the config's values map, so the key must match
        // exactly. A missing key gives null and falls to the empty-list branch.
        val rawList = (config.values as Map<*, *>)["media_gen_video_prompt_available_modes"]
        // Arrays and lists are both accepted, and any element that is not a map is dropped
        // silently. For example, a list holding a map, a string and a number keeps only the map.
        val list = when (rawList) {
            is Array<*> -> rawList.filterIsInstance<Map<*, *>>()
            is ArrayList<*> -> rawList.filterIsInstance<Map<*, *>>()
            is List<*> -> rawList.filterIsInstance<Map<*, *>>()
            else -> emptyList()
        }
        val result = mutableListOf<NormalPromptInput>()
        val iterator = list.iterator()
        while (true) {
            while (iterator.hasNext()) {
                val it = iterator.next()
                val displayRaw = it["display_name"] as? String
                val modeName = it["mode_name"] as? String
                // A missing or non-Boolean is_mature counts as false rather than excluding the
                // entry.
                val isMyst = it["is_mature"] as? Boolean ?: false
                // Entries without a display name or mode name are skipped
                if (displayRaw != null && modeName != null) {
                    // Entries keep their config order. For example, a "Fast"/"fast" entry followed
                    // by one with only display_name "Slow" yields a single NormalPromptInput for
                    // Fast with nsfw false.
                    result.add(
                        NormalPromptInput(
                            displayName = displayRaw,
                            modeName = modeName,
                            icon = 8,
                            nsfw = isMyst,
                        ),
                    )
                }
            }

            return result
        }
    }

    suspend fun loadVideoDuration(): ModelConfig {
        val config = featureFlags.getConfig(ConfigKey.ANDROID_IMAGINE_VIDEO_DURATION_CONFIG)
        val variant = config.getString("variant")
        val experimentGroup = config.getInt(-1, "experiment_group")
        val defaultDuration = config.getInt(6, "default_duration")
        // Only Int elements survive the filter, so numbers stored as Long or Double would be
        // dropped. An absent or non-list value gives an empty option list.
        val rawOptions = (config.values as Map<*, *>)["options"]
        val options = when (rawOptions) {
            is Array<*> -> rawOptions.filterIsInstance<Int>()
            is ArrayList<*> -> rawOptions.filterIsInstance<Int>()
            is List<*> -> rawOptions.filterIsInstance<Int>()
            else -> emptyList()
        }
        // This runs before the result is built and for both variants, so the stored preference is
        // reconciled with the current options on every load, even when the fixed-duration branch
        // is returned.
        this.savePreferredDuration(options, defaultDuration)
        // Only the exact string "variant1" selects the selectable-duration model. Any other value
        // falls back to a single fixed duration equal to defaultDuration.
        return if (variant == "variant1") {
            VariantVideoDuration(
                experimentGroup = experimentGroup,
                defaultDuration = defaultDuration,
                availableDurations = options,
            )
        } else {
            FixedVideoDuration(
                experimentGroup = experimentGroup,
                duration = defaultDuration,
            )
        }
    }

    suspend fun loadCaldaZaConfig(): ConfigFlags {
        // The custom prompt entry is always first, followed by the config-driven modes in config
        // order, so an empty mode list still leaves one entry.
        val modes = buildList<Any> {
            add(CustomPromptInput(null, 3))
            addAll(loadMediaGenModes())
        }
        // Modes are loaded before durations, and the duration step is the one that writes to
        // preferences.
        val modelConfig = this.loadVideoDuration()
        return ConfigFlags(
            availableNewModes = modes,
            modelConfig = modelConfig,
        )
    }

    // Resets the stored preferred duration to the default when it is not among the offered options
    suspend fun savePreferredDuration(options: List<Int>, defaultDuration: Int) {
        // When nothing is stored, getInt hands back defaultDuration itself, which then passes the
        // check only if it is one of the options.
        val preferredDuration = configSource.getInt(
            key = "imagine_preferred_video_length_duration",
            default = defaultDuration,
        )
        // With options [6, 10, 15], a stored 20 fails the check and the store is set to
        // defaultDuration, while a stored 10 is left as is. An empty options list fails every
        // time, so the default is written on each load.
        val isAvailable = options.contains(preferredDuration)

        if (isAvailable) {
            return
        }
        configSource.setPreferredVideoDuration(defaultDuration)
    }
}
