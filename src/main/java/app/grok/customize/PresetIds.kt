package app.grok.customize

/** The built-in preset ids under the names the components use; Custom is the not-yet-saved custom draft. */
val GrokCustomizationPresetId.Companion.Custom: GrokCustomizationPresetId get() = CUSTOM_DRAFT
val GrokCustomizationPresetId.Companion.Concise: GrokCustomizationPresetId get() = CONCISE
val GrokCustomizationPresetId.Companion.Formal: GrokCustomizationPresetId get() = FORMAL
val GrokCustomizationPresetId.Companion.Socratic: GrokCustomizationPresetId get() = SOCRATIC

/** A preset's id under the name the lambdas use. */
val InternalPreset.presetId: GrokCustomizationPresetId get() = id
