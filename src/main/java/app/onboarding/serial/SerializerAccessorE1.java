/*
 * Returns the object in GeneratedSerializerE1.INSTANCE rather than constructing a serializer.
 */
package app.onboarding.serial;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessorE1 {
    public final KSerializer serializer() {
        return GeneratedSerializerE1.INSTANCE;
    }
}
