/*
 * Serializable profile of a signed-in user; birthDate uses a custom Instant serializer.
 */
package userprofile.data

import kotlinx.serialization.Serializable
import serializers.TimeInstantSerializer
import kotlin.time.Instant

@Serializable
data class LoggedInUserProfileData(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val profileImage: String?,
    @Serializable(with = TimeInstantSerializer::class)
    val birthDate: Instant?,
    val xUserName: String?,
) : UserProfileData {
    /**
     * Null names are dropped before joining: a lastName of "Lee" alone gives "Lee", and two nulls
     * give "".
     */
    val displayName: String = listOfNotNull(firstName, lastName).joinToString(" ")
}
