package app.verification

import kotlinx.serialization.Serializable

/** What is known of the user's age. */
@Serializable
enum class AgeVerificationStatus {
    NOT_VERIFIED,
    UNDER_AGE,
    OVER_AGE,
}
