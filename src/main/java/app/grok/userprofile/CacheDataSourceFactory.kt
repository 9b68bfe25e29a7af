package app.grok.userprofile

import kotlinx.serialization.KSerializer
import userprofile.data.LoggedInUserProfileData

/**
 * The serializer of the signed-in user's profile (LoggedInUserProfileData) under the name the
 * profile's serializer provider returns; every call goes to the model's generated serializer.
 */
object CacheDataSourceFactory : KSerializer<LoggedInUserProfileData> by LoggedInUserProfileData.serializer()
