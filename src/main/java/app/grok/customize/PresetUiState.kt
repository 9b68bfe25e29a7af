package app.grok.customize

/**
 * What a preset row shows: one of the response styles. The built-in styles are singletons, a
 * style the app doesn't know carries its own title and description.
 */
interface PresetUiState {
    companion object {
        val ConcisePresetType: ResponseStyle get() = app.grok.customize.ConcisePresetType.INSTANCE
        val FormalStyle: ResponseStyle get() = app.grok.customize.FormalStyle.INSTANCE
        val SocraticStyle: ResponseStyle get() = app.grok.customize.SocraticStyle.INSTANCE
        val CustomStyle: ResponseStyle get() = app.grok.customize.CustomStyle.INSTANCE

        fun UnknownPreset(title: String, description: String): ResponseStyle =
            app.grok.customize.UnknownPreset(title, description)
    }
}

/** The response style of this preset, as the mapper names it. */
fun InternalPreset.toUiState(): ResponseStyle = PresetStateMapper.mapPresetToUiState(this) as ResponseStyle
