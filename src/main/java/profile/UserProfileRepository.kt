package profile

import app.result.ApiFailure
import app.result.ApiResult
import app.result.ApiSuccess
import kotlin.time.Instant
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import p0.AuthCredentials
import p0.CredentialsRepository
import p0.CredentialsState
import p0.LoadedState
import userprofile.data.AnonUserProfile
import userprofile.data.EditUserAction
import userprofile.data.LoggedInUserProfileData
import userprofile.data.UserProfileData
import userprofile.data.UserProfileService

/**
 * The signed-in user's profile as the settings and profile screens read it: it follows the stored
 * credentials ([AnonUserProfile] while nobody is signed in), and an edit goes to the auth service,
 * whose answer is stored back with the credentials. Until [connect] runs it reads as signed out and
 * edits fail.
 */
class UserProfileRepository : ProfileRepository {
    private var credentials: CredentialsRepository? = null
    private var service: UserProfileService? = null
    private val profile = MutableStateFlow<UserProfileData>(AnonUserProfile)

    override val state: StateFlow<UserProfileData> = profile

    /** Follows [credentials] in [scope] and saves edits through [service]. */
    fun connect(credentials: CredentialsRepository, service: UserProfileService, scope: CoroutineScope) {
        this.credentials = credentials
        this.service = service
        scope.launch { credentials.state.collect { profile.value = it.toProfile() } }
    }

    override suspend fun editProfile(firstName: String, lastName: String, birthDate: Instant?): ApiResult<LoggedInUserProfileData> {
        val credentials = credentials ?: return ApiFailure(IllegalStateException("no profile backend"))
        val signedIn = (credentials.state.value as? LoadedState)?.credentials as? AuthCredentials
            ?: return ApiFailure(IllegalStateException("nobody is signed in"))
        return try {
            val user = service!!.EditUserAction(firstName, lastName)
            val updated = signedIn.copy(givenName = user.given_name, familyName = user.family_name, birthDate = birthDate)
            credentials.storeCredential(updated)
            ApiSuccess(updated.toProfile())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiFailure(e)
        }
    }
}

private fun CredentialsState.toProfile(): UserProfileData =
    ((this as? LoadedState)?.credentials as? AuthCredentials)?.toProfile() ?: AnonUserProfile

private fun AuthCredentials.toProfile() =
    LoggedInUserProfileData(givenName, familyName, email, profileImage, birthDate, xUserName)
