package app.grok.customize

import app.result.ApiFailure
import app.result.ApiResult
import app.result.ApiSuccess
import grok_api_v2.SystemPromptRepositoryClient
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException

/**
 * The user's response-style customization: the predefined presets of the remote customization
 * config (read through [presets] on every load), the user's custom preset, whose prompt is created
 * on the server as a system prompt ([systemPrompts]), and the selected preset; the custom preset and
 * the selection are kept for the app's run.
 */
class GrokCustomizationRepository(
    private val presets: PresetsRepository,
    private val systemPrompts: () -> SystemPromptRepositoryClient,
    override val ioContext: CoroutineContext,
) : CustomizationRepository, PresetRepository {
    @Volatile private var selectedPresetId: GrokCustomizationPresetId? = null
    @Volatile private var customPreset: CustomPreset? = null

    override suspend fun getCustomization(): ApiResult<CustomizeControls2?> = loadPresets()

    override suspend fun loadPresets(): ApiResult<CustomizeSettings> {
        val predefined = presets.loadPresets().presets.map {
            PredefinedPreset(GrokCustomizationPresetId(it.id), it.title, it.description, it.prompt)
        }
        return ApiSuccess(CustomizeSettings(selectedPresetId, predefined, customPreset))
    }

    override suspend fun createCustomPreset(prompt: String): ApiResult<CustomPreset> =
        try {
            val created = systemPrompts().createSystemPrompt(prompt)
            ApiSuccess(CustomPreset(GrokCustomizationPresetId(created.system_prompt_id), prompt))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiFailure(e)
        }

    override suspend fun saveCustomPreset(preset: CustomPreset): ApiResult<Unit> {
        customPreset = preset
        return ApiSuccess(Unit)
    }

    override suspend fun setSelectedPreset(id: GrokCustomizationPresetId?): ApiResult<Unit> {
        selectedPresetId = id
        return ApiSuccess(Unit)
    }
}
