@file:OptIn(ExperimentalTime::class)

package p0

import grok_api_v2.GetSubscriptionsResponse
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/** A signed-in user: the session token and the profile fields kept with the account. */
data class AuthCredentials(
    val userId: String,
    val sessionId: String,
    val token: String,
    val sessionStatus: SessionStatus = SessionStatus.Unknown,
    val xUserName: String? = null,
    val email: String? = null,
    val givenName: String? = null,
    val familyName: String? = null,
    val birthDate: Instant? = null,
    val profileImage: String? = null,
    val subscriptions: GetSubscriptionsResponse? = null,
) : ConfigResult
