package userprofile.data

import kotlinx.serialization.Serializable

/** No one is signed in; there is no profile to show or edit. */
@Serializable
data object AnonUserProfile : UserProfileData
