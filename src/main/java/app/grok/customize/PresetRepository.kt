package app.grok.customize

import app.result.ApiResult
import kotlin.coroutines.CoroutineContext

/** Where the presets live: the predefined ones, the user's custom one and the selection. */
interface PresetRepository {
    /** The context the calls run on. */
    val ioContext: CoroutineContext

    suspend fun loadPresets(): ApiResult<CustomizeSettings>

    /** Creates the user's custom preset with [prompt] on the server. */
    suspend fun createCustomPreset(prompt: String): ApiResult<CustomPreset>

    suspend fun saveCustomPreset(preset: CustomPreset): ApiResult<Unit>

    /** Selects the preset with [id]; null turns customization off. */
    suspend fun setSelectedPreset(id: GrokCustomizationPresetId?): ApiResult<Unit>
}
