package settings

/** Builds the settings root from the dependencies the screen graph hands it. */
class RootSettingsComponentFactory(val params: RootSettingsParams)
