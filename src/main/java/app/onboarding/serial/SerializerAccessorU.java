/*
 * Returns the object in GeneratedSerializerU.INSTANCE instead of building a serializer.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorU {
    public final KSerializer serializer() {
        return GeneratedSerializerU.INSTANCE;
    }
}
