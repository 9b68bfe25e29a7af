package imagine

/** The media generation settings, read from the feature config and the int preference store. */
class ImagineConfigController(val featureConfigRepository: Any?, val intPreferenceDataStore: Any?, val kind: Int)
