package userprofile.data

import kotlinx.coroutines.flow.StateFlow

/** Holds the user's profile: [LoggedInUserProfileData] when signed in, [AnonUserProfile] otherwise. */
interface ModelResolver {
    val state: StateFlow<UserProfileData>
}
