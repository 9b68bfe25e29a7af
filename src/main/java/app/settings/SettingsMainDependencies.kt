package app.settings

/** What the main-settings settings screen is built from. */
interface SettingsMainDependencies
