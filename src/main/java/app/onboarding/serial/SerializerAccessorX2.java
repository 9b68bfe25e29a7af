/*
 * Returns the object in GeneratedSerializerX2.INSTANCE instead of building a serializer.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorX2 {
    public final KSerializer serializer() {
        return GeneratedSerializerX2.INSTANCE;
    }
}
