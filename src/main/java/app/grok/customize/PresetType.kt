package app.grok.customize

/** A preset row's type is its response style. */
typealias PresetType = ResponseStyle
