/*
 * Builds the serializer for UserProfileData by hand, registering its two listed subclasses under
 * one serial name.
 */
package userprofile.data

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Needed because the SealedClassSerializer constructor is internal serialization API.
 */
@OptIn(InternalSerializationApi::class)
object UserProfileDataSerializerProvider {
    fun serializer(): KSerializer<*> {
        // Subclasses and serializers are paired by position, so both arrays must keep the same
        // order.
        return SealedClassSerializer(
            serialName = "ai.x.subsystem.grok.userprofile.UserProfileData",
            baseClass = UserProfileData::class,
            subclasses = arrayOf(
                AnonUserProfile::class,
                LoggedInUserProfileData::class,
            ),
            subclassSerializers = arrayOf(
                AnonUserProfile.serializer(),
                LoggedInUserProfileData.serializer(),
            ),
        )
    }
}
