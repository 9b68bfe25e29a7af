package app.grok.customize

/**
 * The customize section's handler, which [CustomizeScreens.CustomizeContent] binds its controls to:
 * the enabled switch, a tapped preset and the custom instruction's text.
 */
interface SectionContent {
    /** The customize switch now reads [enabled]. */
    fun onEnabledSwitchChanged(enabled: Boolean)

    /** The preset [id] was tapped. */
    fun onPresetClicked(id: GrokCustomizationPresetId)

    /** The custom instruction now reads [text]. */
    fun onInstructionChanged(text: String)
}
