package settings

/** The voice mode settings that the voice component reaches (none are read yet). */
class SettingsRegistry
