@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.store

import app.chat.FlowOperator
import app.profile.ProfileData
import app.verification.AgeVerificationStatus
import java.time.LocalDate
import java.time.ZoneOffset
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import p0.AuthCredentials
import p0.CredentialsRepository
import p0.LoadedState

/**
 * The age-gating repository over the user's profile: the status is read from the profile's birth date
 * as FlowOperator kind 12 (FlowTransformer kind 15) reads it. The profile is the signed-in user's
 * ([credentials]); a year of birth given on the age verification sheet is kept with the signed-in
 * user's credentials, or for the app's run while nobody is signed in (and for nobody else). Once read, the
 * status is read again in [scope] whenever the signed-in user changes (a sign-in, a sign-out).
 */
class ProfileAgeStore(private val credentials: CredentialsRepository, scope: CoroutineScope) : VideoStore() {
    private var givenBirthDate: LocalDate? = null

    init {
        scope.launch {
            credentials.state.filterIsInstance<LoadedState>().map { (it.credentials as? AuthCredentials)?.userId }.distinctUntilChanged()
                .collect { if (statusFlow.value != null) refreshRequirement(0) }
        }
    }

    override suspend fun readStatus(): AgeVerificationStatus {
        val user = (credentials.state.first { it is LoadedState } as LoadedState).credentials as? AuthCredentials
        val birthDate = user?.birthDate?.toEpochMilliseconds()?.toString() ?: givenBirthDate?.takeIf { user == null }?.toString()
        val profile = MutableStateFlow(ProfileData(user?.userId, user?.givenName, birthDate))
        return FlowOperator(12, profile, this).first() as AgeVerificationStatus
    }

    /**
     * Keeps [year] as the user's year of birth (its last day, so that nobody counts as older than they
     * are), then reads the status again.
     */
    suspend fun verifyBirthYear(year: Int) {
        val birthDate = LocalDate.of(year, 12, 31)
        val user = (credentials.state.value as? LoadedState)?.credentials as? AuthCredentials
        if (user != null) {
            val millis = birthDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
            credentials.storeCredential(user.copy(birthDate = Instant.fromEpochMilliseconds(millis)))
        } else {
            givenBirthDate = birthDate
        }
        refreshRequirement(0)
    }
}
