package userprofile.data

import kotlinx.serialization.Serializable

/** The current user's profile: an anonymous user, or a signed-in one with the account's fields. */
@Serializable
sealed interface UserProfileData
