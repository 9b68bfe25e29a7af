package app.grok.customize

import app.result.ApiResult

/** Reads the user's saved response-style customization from the server. */
interface CustomizationRepository {
    /** The saved presets and selection; a success with null means the user has none saved. */
    suspend fun getCustomization(): ApiResult<CustomizeControls2?>
}
