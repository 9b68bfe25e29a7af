package storage

/** The app's small settings store that the main settings screen reads (the screen graph's grok settings). */
class GrokSettingsStore : KeyValueStore
