/*
 * The serializer of the signed-in user's profile (LoggedInUserProfileData) under the name the
 * profile's serializer provider returns; every call goes to the model's generated serializer.
 */
package app.grok.userprofile;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import userprofile.data.LoggedInUserProfileData;

public final class CacheDataSourceFactory implements KSerializer<LoggedInUserProfileData> {
    public static final CacheDataSourceFactory INSTANCE = new CacheDataSourceFactory();

    private final KSerializer<LoggedInUserProfileData> serializer = LoggedInUserProfileData.Companion.serializer();

    private CacheDataSourceFactory() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, LoggedInUserProfileData value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public LoggedInUserProfileData deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
