package app.grok.customize

/** What the preset editor reports to its parent. */
interface PresetCallback {
    /** The chosen preset was saved; null when nothing is selected. */
    fun onSaved(preset: GrokCustomizationPreset?)

    fun onDismiss()

    /** The editor was closed without saving. */
    fun onSecondary()
}
