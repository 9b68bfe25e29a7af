package app.grok.customize

/** A preset row's id is the preset id. */
typealias PresetId = GrokCustomizationPresetId

/** The custom instruction shown under the presets: its text and whether it can be edited. */
typealias PresetData = Instruction
