package license

/**
 * A library licence as listed in the licences screen, with the key it is listed under.
 */
data class LicenseRef(
    val name: String,
    val url: String,
    val year: String,
    val spdxId: String,
    val content: String,
    val key: String
)
