package profile

import app.result.ApiResult
import kotlin.time.Instant
import userprofile.data.LoggedInUserProfileData
import userprofile.data.ModelResolver

/** Where the signed-in user's profile is read ([state]) and updated. */
interface ProfileRepository : ModelResolver {
    /**
     * Saves the user's first and last name through the auth service and keeps [birthDate] with the
     * stored credentials; gives the saved profile, or the failure (nobody signed in, the call failed).
     */
    suspend fun editProfile(firstName: String, lastName: String, birthDate: Instant?): ApiResult<LoggedInUserProfileData>
}
