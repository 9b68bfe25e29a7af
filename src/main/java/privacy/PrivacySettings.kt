package privacy

/** The user's privacy settings, as a gallery detail page is handed them. */
interface PrivacySettings
