package settings

/** The user's settings. */
interface SettingsRepository
