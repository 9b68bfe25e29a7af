package app.presets

import app.grok.customize.InternalPreset

/** An edit of a preset: the preset as it is after the edit. */
typealias PresetTransform = (InternalPreset) -> InternalPreset
