/*
 * Returns the object in GeneratedSerializerM4.INSTANCE instead of building a serializer.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorM4 {
    public final KSerializer serializer() {
        return GeneratedSerializerM4.INSTANCE;
    }
}
