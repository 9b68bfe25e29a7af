/*
 * Returns the object in GeneratedSerializerS3.INSTANCE instead of building a serializer.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorS3 {
    public final KSerializer serializer() {
        return GeneratedSerializerS3.INSTANCE;
    }
}
