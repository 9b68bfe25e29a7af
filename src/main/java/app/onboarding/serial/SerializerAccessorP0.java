/*
 * Returns the object in GeneratedSerializerP0.INSTANCE instead of building a serializer.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorP0 {
    public final KSerializer serializer() {
        return GeneratedSerializerP0.INSTANCE;
    }
}
