@file:OptIn(ExperimentalTime::class)

package p0

import kotlin.time.ExperimentalTime
import kotlin.time.Instant

/** An anonymous user: the signed challenge the server handed out, kept until the user signs in. */
data class ChallengeCredentials(
    val userId: String,
    val challenge: String,
    val timestamp: Instant,
    val signature: String,
) : ConfigResult
